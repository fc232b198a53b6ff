/*
 * Supplies ListView rows from three parallel arrays holding a title, a description and an image
 * resource for each index. The ArrayAdapter superclass receives the titles, so the row count and
 * getItem come from them, while getView fills each row from all three arrays at the same index.
 */
package app.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import pk.com.galbenia.jazznoclive.R;

public class ListRowAdapter extends ArrayAdapter<String> {

    private final Activity activity;
    private final String[] titles;
    private final String[] descriptions;
    private final Integer[] images;

    /**
     * descriptions and images must be at least as long as titles, or getView throws
     * ArrayIndexOutOfBoundsException for the later rows.
     */
    public ListRowAdapter(Activity activity, String[] titles, String[] descriptions, Integer[] images) {
        super(activity, R.layout.list_row, titles);
        this.activity = activity;
        this.titles = titles;
        this.descriptions = descriptions;
        this.images = images;
    }

    @Override
    public View getView(int index, View view, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        // The view passed in is not reused, so each call inflates a new row; with a null parent
        // the attach flag has no effect.
        View rowView = inflater.inflate(R.layout.list_row, null, true);

        TextView titleText = (TextView) rowView.findViewById(R.id.title);
        ImageView imageView = (ImageView) rowView.findViewById(R.id.image);
        TextView descText = (TextView) rowView.findViewById(R.id.desc);

        titleText.setText(titles[index]);
        // Unboxing a null entry in images would throw NullPointerException.
        imageView.setImageResource(images[index]);
        descText.setText(descriptions[index]);

        return rowView;
    }
}
