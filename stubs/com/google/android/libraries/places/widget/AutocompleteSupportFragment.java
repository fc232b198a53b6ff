// Stand-in for com.google.android.libraries.places.widget.AutocompleteSupportFragment (Places SDK: not
// served here, built on AndroidX while this app uses support 28, and it needs Google's servers). A support
// Fragment, declarable in a layout, with a text field and a Search button. Nothing is looked up: on Search
// (or the keyboard's search action) the listener gets a Place built from the typed text. "lat,lng" (two
// decimal numbers) gives a place at that point, named by the text; any other text gives a place with that
// name and no LatLng. Only the requested place fields are filled. Empty text sends nothing.
package com.google.android.libraries.places.widget;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.util.ArrayList;
import java.util.List;

public class AutocompleteSupportFragment extends Fragment {
    private List<Place.Field> placeFields = new ArrayList<>();
    private CharSequence hint;
    private String country;
    private PlaceSelectionListener listener;
    private EditText input;

    public AutocompleteSupportFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout row = new LinearLayout(inflater.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        input = new EditText(inflater.getContext());
        input.setSingleLine(true);
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        input.setHint(hint);
        input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    submit();
                    return true;
                }
                return false;
            }
        });
        row.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button search = new Button(inflater.getContext());
        search.setText("Search");
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        row.addView(search, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    public AutocompleteSupportFragment setPlaceFields(List<Place.Field> placeFields) {
        this.placeFields = new ArrayList<>(placeFields);
        return this;
    }

    public AutocompleteSupportFragment setHint(CharSequence hint) {
        this.hint = hint;
        if (input != null) {
            input.setHint(hint);
        }
        return this;
    }

    /** Kept only: no suggestions are fetched, so there is nothing to restrict. */
    public AutocompleteSupportFragment setCountry(String country) {
        this.country = country;
        return this;
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
    }

    private void submit() {
        String text = input.getText().toString().trim();
        if (text.isEmpty() || listener == null) {
            return;
        }
        LatLng latLng = null;
        String[] parts = text.split(",");
        if (parts.length == 2) {
            try {
                latLng = new LatLng(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
            } catch (NumberFormatException e) {
                latLng = null;
            }
        }
        listener.onPlaceSelected(new Place(
                placeFields.contains(Place.Field.NAME) ? text : null,
                placeFields.contains(Place.Field.LAT_LNG) ? latLng : null));
    }
}
