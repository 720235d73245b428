package app.ui.adapter;

import com.ai.avatar.face.portrait.app.R;

import java.util.Arrays;
import java.util.List;

/**
 * One row of the language picker. code is "language,region", the form LocaleUtils.applyLanguage
 * and the stored "key_code_language" setting use; titleRes names the language in itself and
 * nameRes is the word "Language" in it, shown in the toolbar while the row is selected.
 */
public final class LanguageItem {
    public static final LanguageItem ENGLISH_US = new LanguageItem("en,US", R.string.language_title_en, R.string.language_name_en);

    public static final List<LanguageItem> ITEMS = Arrays.asList(
        ENGLISH_US,
        new LanguageItem("es,ES", R.string.language_title_es, R.string.language_name_es),
        new LanguageItem("pt,BR", R.string.language_title_pt, R.string.language_name_pt),
        new LanguageItem("fr,FR", R.string.language_title_fr, R.string.language_name_fr),
        new LanguageItem("de,DE", R.string.language_title_de, R.string.language_name_de),
        new LanguageItem("it,IT", R.string.language_title_it, R.string.language_name_it),
        new LanguageItem("ru,RU", R.string.language_title_ru, R.string.language_name_ru),
        new LanguageItem("tr,TR", R.string.language_title_tr, R.string.language_name_tr),
        new LanguageItem("in,ID", R.string.language_title_in, R.string.language_name_in),
        new LanguageItem("ja,JP", R.string.language_title_ja, R.string.language_name_ja),
        new LanguageItem("ko,KR", R.string.language_title_ko, R.string.language_name_ko));

    public final String code;
    public final int titleRes;
    public final int nameRes;
    public final int iconRes = R.drawable.ic_language_item;

    public LanguageItem(String code, int titleRes, int nameRes) {
        this.code = code;
        this.titleRes = titleRes;
        this.nameRes = nameRes;
    }
}
