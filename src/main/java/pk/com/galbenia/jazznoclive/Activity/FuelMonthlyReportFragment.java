/*
 * Shows a monthly fuel report in a RecyclerView, filtered by a month spinner and a year spinner.
 * onCreateView builds both spinners with the current month and year preselected. It then wires row
 * touches and the get-data button to listener objects that receive both spinners, creates a Volley
 * queue and, after a 1.5-second pause, loads the selected month. loadReport is the shared entry
 * point: it shows a non-cancelable progress dialog and queues a GET whose two listeners receive
 * this fragment and that dialog. onDestroyView stops the queue that the matching onCreateView
 * created.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request.Method;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.core.AppUtils;
import app.core.adapter.FuelReportAdapter;
import app.core.model.Session;

import pk.com.galbenia.jazznoclive.R;

public class FuelMonthlyReportFragment extends Fragment {
    Button getDataButton;
    private RecyclerView recyclerView;
    FuelReportAdapter adapter;
    /**
     * The FuelReportAdapter is built once over this list object, so assigning a new list to this
     * field would not reach the adapter.
     */
    List<Session> reports = new ArrayList<>();
    /**
     * A new queue is created in each onCreateView and stopped in onDestroyView.
     */
    RequestQueue requestQueue;

    public FuelMonthlyReportFragment() {
        // Required empty public constructor
    }

    /**
     * Callback for row taps. RecyclerTouchListener passes in the touched child view and its
     * adapter position, and the instance used below is a RbuClickListener.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_fuel_report, container, false);

        //Filter controls
        Spinner filterMonth = rootView.findViewById(R.id.sp_month);
        Spinner filterYear = rootView.findViewById(R.id.sp_year);

        //Recycler view
        recyclerView = rootView.findViewById(R.id.recycler_view);
        getDataButton = rootView.findViewById(R.id.btgetData);

        // Month
        String[] months = new String[] {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

        // Year
        String[] years = new String[3];
        // The calendar is read once, so the default month and the default year come from the same
        // instant.
        Calendar calendar = Calendar.getInstance(); final int iMonth = calendar.get(Calendar.MONTH) ; final int iYear = calendar.get(Calendar.YEAR) ;
        int j = 0 ;
        // Fills the years newest first: for the current year Y the array is {Y, Y-1, Y-2}, so the
        // current year sits at position 0.
        for (int i = iYear; i >= iYear - 2 ; i--) {
            years[j] = String.valueOf(i);
            j++ ;
        }

        // The default month is found by its text, formatted in English so it matches one of the
        // English entries above.
        String filterMonthDefVal = new SimpleDateFormat("MMM", Locale.ENGLISH).format(calendar.getTime());
        String filterYearDefVal = String.valueOf(calendar.get(Calendar.YEAR));

        // Specify month options
        ArrayAdapter<String> monthAdapter = new ArrayAdapter<>(this.getContext(), android.R.layout.simple_spinner_dropdown_item, months);
        monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        filterMonth.setAdapter(monthAdapter);
        // ArrayAdapter.getPosition returns -1 for text that is not in the array. An English "MMM"
        // month is always one of the twelve entries above.
        filterMonth.setSelection(monthAdapter.getPosition(filterMonthDefVal));

        // Specify year options
        ArrayAdapter<String> yearAdapter = new ArrayAdapter<>(this.getContext(), android.R.layout.simple_spinner_dropdown_item, years);
        yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        filterYear.setAdapter(yearAdapter);
        filterYear.setSelection(yearAdapter.getPosition(filterYearDefVal));
        // Neither spinner is restored with the view, so after a restore both show the month and
        // year that are loaded below.
        filterMonth.setSaveEnabled(false);
        filterYear.setSaveEnabled(false);

        // Tells the RecyclerView that changes to the adapter's content do not change its own size,
        // so it can skip re-measuring itself.
        recyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this.getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this.getContext(), recyclerView, new RbuClickListener(this,filterMonth,filterYear)));

        adapter = new FuelReportAdapter(reports);
        recyclerView.setAdapter(adapter);

        getDataButton.setOnClickListener(new FilterClickListener(this,filterMonth,filterYear));

        requestQueue = Volley.newRequestQueue(this.getActivity().getApplicationContext());
        requestQueue.start();

        // The automatic load runs on every view creation, also after a recreation with saved state.
        // Spinner positions are zero-based while the URL month starts at 1, so "Mar" at
        // position 2 sends 3.
        int sMonth = filterMonth.getSelectedItemPosition() + 1 ;
        // Reads the selected year text back and parses it, so "Y" at position 0 becomes the int Y.
        // The setSelection on the next line selects that same entry again.
        int sYear = Integer.parseInt(filterYear.getItemAtPosition(filterYear.getSelectedItemPosition()).toString());
        filterYear.setSelection(yearAdapter.getPosition(String.valueOf(sYear)));
        try {
            // Pauses the calling thread for 1.5 seconds before the request is queued. The catch
            // also swallows any exception that escapes loadReport.
            Thread.sleep(1500);
            loadReport(sMonth, sYear);
        } catch(Exception e) {
            // No Action
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The null check covers a destroy for which no queue was ever assigned.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroyView();
    }

    /**
     * For example, month 3 with year Y requests <api>/oprsupp/fuel/monthly/3/Y. The dialog is
     * passed only to the two listeners.
     */
    final void loadReport(int month, int year) {

        final ProgressDialog progressDialog = ProgressDialog.show(this.getContext(), "", "Loading. Please wait...", true);
        String url = AppUtils.getApiUrl() + "/oprsupp/fuel/monthly/" + month + "/" + year;

        try {
            BusBearerRequest changeOfPlanRequest = new BusBearerRequest(this, Method.GET, url, null, new RbuListResponseListener(this, progressDialog), new ErrorResponseListener(this, progressDialog));
            // A 30-second initial timeout with two retries allows up to three attempts before the
            // error listener runs.
            changeOfPlanRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 2, 1.0f));
            requestQueue.add(changeOfPlanRequest);

        } catch(Exception e){
            // Only failures while building or queueing the request end up here. Network failures
            // go to the error listener instead.
            Toast.makeText(this.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Turns raw touches on the RecyclerView into item clicks. The gesture detector decides whether
     * an event counts, and the adapter position of the touched child is reported.
     */
    static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private ItemClickListener listener;

        public RecyclerTouchListener(Context context, RecyclerView recyclerView, ItemClickListener listener) {
            this.listener = listener;
            gestureDetector = new GestureDetector(context,  new RecyclerLongPressDetector(this, recyclerView, listener));

        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {

            View child = recyclerView.findChildViewUnder(event.getX(), event.getY());

            // All three conditions must hold: there is a row under the finger, a listener is set,
            // and the detector returns true for this event.
            if (child != null && listener != null && gestureDetector.onTouchEvent(event)) {
                listener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
            }
            // Returning false means the event is never intercepted, so the RecyclerView keeps
            // scrolling and the rows still get their own touches.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }


        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }

    }


}
