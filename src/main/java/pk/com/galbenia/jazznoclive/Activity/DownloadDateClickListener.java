/*
 * Butter Knife click binding that sends taps on the bound view to
 * FragmentBusVeonDownload.ClickDate(). Debouncing drops a second tap that arrives before the first
 * has been handled.
 */
package pk.com.galbenia.jazznoclive.Activity;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

class DownloadDateClickListener extends DebouncingOnClickListener {
    final FragmentBusVeonDownload_ViewBinding binding;
    final FragmentBusVeonDownload target;

    DownloadDateClickListener(FragmentBusVeonDownload_ViewBinding fragmentBusVeonDownload_ViewBinding, FragmentBusVeonDownload fragmentBusVeonDownload) {
        this.binding = fragmentBusVeonDownload_ViewBinding;
        this.target = fragmentBusVeonDownload;
    }

    @Override
    public void doClick(View view) {
        // The binding field is kept but not used here; only the target fragment is called.
        this.target.ClickDate();
    }
}
