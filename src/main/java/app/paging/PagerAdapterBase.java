/*
 * Base for ViewPager adapters that keeps its own DataSetObservable alongside PagerAdapter's, so
 * observers registered here also hear notifyDataSetChanged. Subclasses supply item creation,
 * removal, count, position and view matching; the other hooks do nothing, give each page the full
 * width and save no state.
 */
package app.paging;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class PagerAdapterBase extends PagerAdapter {
    public final DataSetObservable observable = new DataSetObservable();

    public abstract void destroyItem(ViewGroup container, int position, Object object);

    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract boolean isViewFromObject(View view, Object object);

    public void startUpdate(ViewGroup container) {
    }

    public float getPageWidth(int position) {
        // 1.0 makes each page as wide as the pager; 0.5 would show two pages at once.
        return 1.0F;
    }

    public abstract int getItemPosition(Object object);

    public void setPrimaryItem(ViewGroup container, int position, Object object) {
    }

    public void finishUpdate(ViewGroup container) {
    }

    public Parcelable saveState() {
        return null;
    }

    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        // Observers go to this class's observable, not to PagerAdapter's own list.
        this.observable.registerObserver(observer);
    }

    public final void flush() {
        // Taking and releasing the lock with nothing inside makes the call wait until any thread
        // holding this instance's lock has left.
        synchronized (this) {
        }
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        this.observable.unregisterObserver(observer);
    }

    // PagerAdapter tells the ViewPager; the observers registered above are told through observable.
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        this.observable.notifyChanged();
    }
}
