/*
 * Finds the templates passed along when a MundoBean is tapped; the caller treats a null result as
 * an empty list.
 */
package app.mundo;

import com.ai.avatar.face.portrait.app.model.MundoBean;

import java.util.List;

public interface MundoTemplateProvider {
    List<?> findTemplates(MundoBean mundoBean);
}
