/*
 * Shows a weekly report in a RecyclerView, chosen with week and year spinners. On view creation it
 * fills the week spinner with weeks 1 up to the previous week and the year spinner from the
 * current year down to 2018. It then loads the previous week's report at once. loadReport sends a
 * GET for a week and year, and its replies go to SummaryResponseListener and
 * CcmsAnalysisErrorListener. The search button's listener receives both spinners. A request queue
 * is created with each view and stopped in onDestroyView.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.core.AppUtils;
import app.core.adapter.CcmsAnaReportAdapter;
import app.core.model.UsageRecord;
import pk.com.galbenia.jazznoclive.R;

public class CcmsAnalysisReportFragment extends Fragment {

    private RecyclerView recyclerView;

    List<UsageRecord> items = new ArrayList<>();
    CcmsAnaReportAdapter reportAdapter;

    RequestQueue requestQueue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ccms_analysis_report, container, false);
        Spinner sp_month = (Spinner) view.findViewById(R.id.sp_month);
        Spinner sp_year = (Spinner) view.findViewById(R.id.sp_year);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);

        Button searchbt = (Button) view.findViewById(R.id.btgetData);

        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // There is one entry per year after 2017, newest first: a current year Y gives Y - 2017
        // entries, from Y down to 2018.
        String[] years = new String[currentYear - 2017];
        for (int i = 0; i < years.length; i++) {
            years[i] = String.valueOf(currentYear - i);
        }

        // Stepping back one week and then adding 1 makes weekNumber one more than last week's
        // number, so weekNumber - 1 is the previous week. For example, in week 10 the calendar
        // moves to week 9, weekNumber is 10, and the spinner lists 1 to 9. In week 1 the previous
        // week is 52, so weekNumber is 53 and the spinner lists 1 to 52.
        calendar.add(Calendar.WEEK_OF_YEAR, -1);
        int weekNumber = calendar.get(Calendar.WEEK_OF_YEAR) + 1;

        // Weeks 1 up to the previous week
        String[] arraySpinner = new String[weekNumber-1];

        for (int i=1;i<=weekNumber-1;i++){
            arraySpinner[i-1]= String.valueOf(i);
        }


        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_spinner_dropdown_item, arraySpinner);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_month.setAdapter(adapter);

        int currentday = weekNumber-1;
        // This picks the spinner's last entry, which is the previous week.
        int position = adapter.getPosition(String.valueOf(currentday));
        sp_month.setSelection(position);
        sp_month.setSelection(adapter.getPosition(String.valueOf(weekNumber-1)));

        ArrayAdapter<String> adapterYear = new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_spinner_dropdown_item, years);
        adapterYear.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_year.setAdapter(adapterYear);
        // Neither spinner is restored with the view, so after a restore both show the week and
        // year that are loaded below.
        sp_month.setSaveEnabled(false);
        sp_year.setSaveEnabled(false);

        recyclerView.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        reportAdapter = new CcmsAnaReportAdapter(items);
        recyclerView.setAdapter(reportAdapter);

        // A new queue is created for each view, and onDestroyView stops it.
        requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        requestQueue.start();

        searchbt.setOnClickListener(new DualSpinnerClickListener(this, sp_month, sp_year));

        // Loads the report automatically on every view creation, also after a state restore.
        Calendar cal = calendar;
        // cal is the same calendar already moved back a week, so its year and month are those of
        // the previous week.
        int year = cal.get(Calendar.YEAR);
        int week_no = weekNumber;
        // Week 1 can start in late December, so a previous week numbered 1 with a December date
        // belongs to the next year. A week numbered 52 or higher with a January date belongs to
        // the year before.
        if (week_no == 2 && cal.get(Calendar.MONTH) == Calendar.DECEMBER) {
            year++;
        } else if (week_no > 52 && cal.get(Calendar.MONTH) == Calendar.JANUARY) {
            year--;
        }
        // Gives -1 when the year is not in the years list.
        int position_year = adapterYear.getPosition(String.valueOf(year));
        sp_year.setSelection(position_year);
        sp_month.setSelection(adapter.getPosition(String.valueOf(weekNumber-1)));
        // The month parameter of loadReport receives the week number here.
        loadReport(week_no-1, year);


        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    /**
     * month carries a week number, giving a URL ending in /custcomp/db/{week}/{year}. The same
     * progress dialog goes to both listeners.
     */
    final void loadReport(int month, int year) {
        final ProgressDialog dialog = ProgressDialog.show(getContext(), "", "Loading. Please wait...", true);
        String url = AppUtils.getApiUrl() + "/custcomp/db/" + month + "/" + year;
        try {
            BearerArrayRequest4 arrayRequest = new BearerArrayRequest4(this,
                    Request.Method.GET, url, null,
                    new SummaryResponseListener(this, dialog),
                    new CcmsAnalysisErrorListener(this, dialog));
            // The timeout is 10 s with 2 retries. Volley adds the current timeout times the
            // multiplier on each retry, so the three attempts wait 10, 20 and 40 s.
            arrayRequest.setRetryPolicy(new DefaultRetryPolicy(
                    10000,
                    2,
                    1.0F));
            requestQueue.add(arrayRequest);
        } catch (Exception ex) {
            // Only failures while building or queueing the request land here; network failures go
            // to the error listener.
            dialog.dismiss();
            Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
