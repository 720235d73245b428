/*
 * The view model holds three Integer LiveData values and an AvatarListRepository. Each state and
 * view pair is the same MutableLiveData object, so a value posted to tabState, countState or
 * pageState reaches observers of the matching view field. Count and page start at 1, and tab
 * starts with no value.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.avatarcache.AvatarListRepository;

public final class CounterViewModel extends ViewModel {

    public final AvatarListRepository messageEvent = new AvatarListRepository();

    public final MutableLiveData<Integer> tabState = new MutableLiveData<Integer>();

    public final MutableLiveData<Integer> tabStateView = tabState;

    public final MutableLiveData<Integer> countState;

    public final MutableLiveData<Integer> countView;

    public final MutableLiveData<Integer> pageState;

    public final MutableLiveData<Integer> pageView;

    public CounterViewModel() {
        super();
        MutableLiveData<Integer> lv = new MutableLiveData<Integer>(Integer.valueOf(1));
        countState = lv;
        countView = lv;
        MutableLiveData<Integer> pv = new MutableLiveData<Integer>(Integer.valueOf(1));
        pageState = pv;
        pageView = pv;
    }
}
