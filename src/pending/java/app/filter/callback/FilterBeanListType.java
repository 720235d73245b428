package app.filter.callback;

import com.ai.avatar.face.portrait.app.model.FilterBean;

import java.util.List;

/**
 * The concrete type argument stays readable at runtime through the generic superclass.
 */
public final class FilterBeanListType extends zk.o01z<List<? extends FilterBean>> {
}
