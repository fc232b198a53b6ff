/*
 * Builds ViewPager pages from a list of ServiceEntry objects; each page shows a header image, a
 * title and a ListView of that entry's items. instantiateItem inflates the page, gives its list an
 * ItemClickListener and the page a ViewClickListener, both holding the page index, then adds the
 * page to the container and returns the view itself as the page key. isViewFromObject and
 * destroyItem rely on that key being the view. Both listeners read context and pages straight from
 * this adapter's fields.
 */
package app.core.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import app.core.model.ServiceEntry;
import pk.com.galbenia.jazznoclive.R;

public class SectionPagerAdapter extends PagerAdapter {
    Context context;
    List<ServiceEntry> pages;

    public SectionPagerAdapter(Context context, List<ServiceEntry> pages) {
        this.context = context;
        this.pages = pages;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // setting title and background image of page
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.pager_item, container, false);
        ImageView imageView = (ImageView) layout.findViewById(R.id.header_image);
        TextView textView = (TextView) layout.findViewById(R.id.image_title);
        // The entry's getCount value is used as the image resource id, and its getService value
        // becomes the list's adapter at 839.
        imageView.setImageResource(pages.get(position).getCount());
        textView.setText(pages.get(position).getName());
        //setting list view of page
        ListView listView = (ListView) layout.findViewById(R.id.listview);
        listView.setAdapter(pages.get(position).getService());
        // Each page gets its own listener, which captures this page index; the position it later
        // receives on a click is the row.
        listView.setOnItemClickListener(new ItemClickListener(this,position,listView));


        layout.setOnClickListener(new ViewClickListener(this,position));

        // container of viewpager
        container.addView(layout);
        // Returning the view that was just added makes the key and the page the same object, which
        // isViewFromObject checks with equals.
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view instantiateItem returned, so the cast holds.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public int getCount() {
        // The page count follows the list size at each call; ViewPager expects
        // notifyDataSetChanged after the list changes.
        return pages.size();
    }
}
