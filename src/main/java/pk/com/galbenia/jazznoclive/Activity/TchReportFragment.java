/*
 * Shows a weekly table for four regions, Central-A, Central-B, North and South, each with up to
 * seven day columns. onCreateView binds every label, creates the request queue and asks the server
 * for the weekly data. setRbuData then walks the returned entries in list order, placing each
 * entry of a region in that region's next free column. The queue belongs to the view: it is made
 * in onCreateView and cancelled, stopped and cleared in onDestroyView, so no request outlives the
 * labels it would write to.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.support.v4.app.Fragment;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.core.AppUtils;
import app.core.model.Banner;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import pk.com.galbenia.jazznoclive.R;

public class TchReportFragment extends Fragment {

    /**
     * Each region has one header label, seven day-heading labels and seven value labels; all of
     * them are bound in onCreateView and filled only by setRbuData.
     */
    TextView centralBData1, centralBData2, centralBData3, centralBData4, centralBData5, centralBData6, centralBData7;
    TextView northHeader, northDayHeader1, northDayHeader2, northDayHeader3, northDayHeader4, northDayHeader5, northDayHeader6, northDayHeader7;
    TextView northData1, northData2, northData3, northData4, northData5, northData6, northData7;
    TextView southHeader, southDayHeader1, southDayHeader2, southDayHeader3, southDayHeader4, southDayHeader5, southDayHeader6, southDayHeader7;
    TextView southData1, southData2, southData3, southData4, southData5, southData6, southData7;
    TextView centralAHeader, centralADayHeader1, centralADayHeader2, centralADayHeader3, centralADayHeader4, centralADayHeader5, centralADayHeader6, centralADayHeader7;
    TextView centralAData1, centralAData2, centralAData3, centralAData4, centralAData5, centralAData6,  centralAData7;
    TextView centralBHeader, centralBDayHeader1, centralBDayHeader2, centralBDayHeader3, centralBDayHeader4, centralBDayHeader5, centralBDayHeader6, centralBDayHeader7;
    Context context;
    ArrayList<Banner> rbuList;
    /**
     * Created in onCreateView and set to null in onDestroyView; null means there is no live view
     * to deliver responses to.
     */
    RequestQueue requestQueue;



    public TchReportFragment() {
        // Required empty public constructor
    }

    // Fills up to seven day columns per region; the day label drops its last two characters
    final void setRbuData(List<Banner> ls){

        // Any exception, such as a subtitle shorter than two characters or a value that is not a
        // number, stops the whole loop; columns already filled keep their text and the message is
        // shown as a toast.
        try{

            // The counters are local, so each call starts again at column one; a region's columns
            // follow the order its entries have in the list.
            int centralACount = 0;
            int centralBC = 0;
            int northC = 0;
            int southC = 0;

            // Keeps one decimal and no minimum whole digits, so 97.46 shows as "97.5" and 0.5
            // shows as ".5".
            DecimalFormat dF = new DecimalFormat("##.0");
            // Entries whose title matches none of the four exact, case-sensitive names are skipped
            // and move no counter.
            for(Banner _b: ls){
                // Reset for each entry so that a value is never carried over from the previous
                // one.
                Double d = 0.0;
                if(_b.getTitle().equals("Central-A")){
                    centralACount++;
                    // The header is set again on every matching entry; that is harmless, since the
                    // text is constant.
                    centralAHeader.setText("C-A");

                    // The count picks the column: the third Central-A entry fills column 3. From
                    // the eighth entry on, the counter still rises but no branch matches, so that
                    // entry is dropped.
                    if(centralACount == 1){
                        // Only the last two characters are cut, so a subtitle "abcde" shows as
                        // "abc".
                        centralADayHeader1.setText(_b.getSubtitle().substring(0, _b.getSubtitle().length() - 2 ));
                         // The entry's url field carries the numeric value for this day; it is
                         // parsed before formatting.
                         d = Double.parseDouble(_b.getUrl());
                         centralAData1.setText(dF.format(d));
                    }
                    else if(centralACount == 2){
                        centralADayHeader2.setText(_b.getSubtitle().substring(0, _b.getSubtitle().length() - 2 ));
                        d = Double.parseDouble(_b.getUrl());
                        centralAData2.setText(dF.format(d));
                    }
                    else if(centralACount == 3){
                        centralADayHeader3.setText(_b.getSubtitle().substring(0, _b.getSubtitle().length() - 2 ));
                        d = Double.parseDouble(_b.getUrl());
                        centralAData3.setText(dF.format(d));
                    }
                    else if(centralACount == 4){
                        centralADayHeader4.setText(_b.getSubtitle().substring(0, _b.getSubtitle().length() - 2 ));
                        d = Double.parseDouble(_b.getUrl());
                        centralAData4.setText(dF.format(d));
                    }
                    else if(centralACount == 5){
                        centralADayHeader5.setText(_b.getSubtitle().substring(0, _b.getSubtitle().length() - 2 ));
                        d = Double.parseDouble(_b.getUrl());
                        centralAData5.setText(dF.format(d));
                    }
                    else if(centralACount == 6){
                        centralADayHeader6.setText(_b.getSubtitle().substring(0, _b.getSubtitle().length() - 2 ));
                        d = Double.parseDouble(_b.getUrl());
                        centralAData6.setText(dF.format(d));
                    }
                    else if(centralACount == 7){
                        centralADayHeader7.setText(_b.getSubtitle().substring(0, _b.getSubtitle().length() - 2 ));
                        d = Double.parseDouble(_b.getUrl());
                        centralAData7.setText(dF.format(d));
                    }
                }
                else if(_b.getTitle().equals("Central-B")){
                    // Same column rule as Central-A, with its own counter, so how full one
                    // region's table is never shifts another's.
                    centralBC++;
                    centralBHeader.setText("C-B");
                    if(centralBC == 1){
                        centralBDayHeader1.setText(_b.getSubtitle().substring(0, _b.getSubtitle().length() - 2 ));
                        d = Double.parseDouble(_b.getUrl());
                        centralBData1.setText(dF.format(d));
                    }
                    else if(centralBC == 2){
                        centralBDayHeader2.setText(_b.getSubtitle().substring(0, _b.getSubtitle().length() - 2 ));
                        d = Double.parseDouble(_b.getUrl());
                        centralBData2.setText(dF.format(d));
                    }
                    else if(centralBC == 3){
                        centralBDayHeader3.setText(_b.getSubtitle().substring(0, _b.getSubtitle().length() - 2 ));
                        d = Double.parseDouble(_b.getUrl());
                        centralBData3.setText(dF.format(d));
                    }
                    else if(centralBC == 4){
                        centralBDayHeader4.setText(_b.getSubtitle().substring(0, _b.getSubtitle().length() - 2 ));
                        d = Double.parseDouble(_b.getUrl());
                        centralBData4.setText(dF.format(d));
                    }
                    else if(centralBC == 5){
                        centralBDayHeader5.setText(_b.getSubtitle().substring(0, _b.getSubtitle().length() - 2 ));
                        d = Double.parseDouble(_b.getUrl());
                        centralBData5.setText(dF.format(d));
                    }
                    else if(centralBC == 6){
                        centralBDayHeader6.setText(_b.getSubtitle().substring(0, _b.getSubtitle().length() - 2 ));
                        d = Double.parseDouble(_b.getUrl());
                        centralBData6.setText(dF.format(d));
                    }
                    else if(centralBC == 7){
                        centralBDayHeader7.setText(_b.getSubtitle().substring(0, _b.getSubtitle().length() - 2 ));
                        d = Double.parseDouble(_b.getUrl());
                        centralBData7.setText(dF.format(d));
                    }
                }
                else if(_b.getTitle().equals("North")){
                    // North uses its own counter, so its columns depend only on how many North
                    // entries came before in the list.
                    northC++;
                    northHeader.setText("North");
                    if(northC == 1){
                        northDayHeader1.setText(_b.getSubtitle().substring(0, _b.getSubtitle().length() - 2 ));
                        d = Double.parseDouble(_b.getUrl());
                        northData1.setText(dF.format(d));
                    }
                    else if(northC == 2){
                        northDayHeader2.setText(_b.getSubtitle().substring(0, _b.getSubtitle().length() - 2 ));
                        d = Double.parseDouble(_b.getUrl());
                        northData2.setText(dF.format(d));
                    }
                    else if(northC == 3){
                        northDayHeader3.setText(_b.getSubtitle().substring(0, _b.getSubtitle().length() - 2) );
                        d = Double.parseDouble(_b.getUrl());
                        northData3.setText(dF.format(d));
                    }
                    else if(northC == 4){
                        northDayHeader4.setText(_b.getSubtitle().substring(0, _b.getSubtitle().length() - 2));
                        d = Double.parseDouble(_b.getUrl());
                        northData4.setText(dF.format(d));
                    }
                    else if(northC == 5){
                        northDayHeader5.setText(_b.getSubtitle().substring(0, _b.getSubtitle().length() - 2));
                        d = Double.parseDouble(_b.getUrl());
                        northData5.setText(dF.format(d));
                    }
                    else if(northC == 6){
                        northDayHeader6.setText(_b.getSubtitle().substring(0, _b.getSubtitle().length() - 2 ));
                        d = Double.parseDouble(_b.getUrl());
                        northData6.setText(dF.format(d));
                    }
                    else if(northC == 7){
                        northDayHeader7.setText(_b.getSubtitle().substring(0, _b.getSubtitle().length() - 2));
                        d = Double.parseDouble(_b.getUrl());
                        northData7.setText(dF.format(d));
                    }
                }
                else if(_b.getTitle().equals("South")) {
                    // South follows the same pattern; titles are checked in the fixed order
                    // Central-A, Central-B, North, South, and only the first match applies.
                    southC++;
                    southHeader.setText("South");
                    if(southC == 1){
                        southDayHeader1.setText(_b.getSubtitle().substring(0, _b.getSubtitle().length() - 2));
                        d = Double.parseDouble(_b.getUrl());
                        southData1.setText(dF.format(d));
                    }
                    else if(southC == 2){
                        southDayHeader2.setText(_b.getSubtitle().substring(0, _b.getSubtitle().length() - 2));
                        d = Double.parseDouble(_b.getUrl());
                        southData2.setText(dF.format(d));
                    }
                    else if(southC == 3){
                        southDayHeader3.setText(_b.getSubtitle().substring(0, _b.getSubtitle().length() -2));
                        d = Double.parseDouble(_b.getUrl());
                        southData3.setText(dF.format(d));
                    }
                    else if(southC == 4){
                        southDayHeader4.setText(_b.getSubtitle().substring(0, _b.getSubtitle().length() -2));
                        d = Double.parseDouble(_b.getUrl());
                        southData4.setText(dF.format(d));
                    }
                    else if(southC == 5){
                        southDayHeader5.setText(_b.getSubtitle().substring(0, _b.getSubtitle().length() -2));
                        d = Double.parseDouble(_b.getUrl());
                        southData5.setText(dF.format(d));
                    }
                    else if(southC == 6){
                        southDayHeader6.setText(_b.getSubtitle().substring(0, _b.getSubtitle().length() -2));
                        d = Double.parseDouble(_b.getUrl());
                        southData6.setText(dF.format(d));
                    }
                    else if(southC == 7){
                        southDayHeader7.setText(_b.getSubtitle().substring(0, _b.getSubtitle().length() -2));
                        d = Double.parseDouble(_b.getUrl());
                        southData7.setText(dF.format(d));
                    }
                }

            }
        }
        catch (Exception e){

            // Only the message is shown; the error is not rethrown, so the table is left partly
            // filled.
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends one request for the weekly region data; the response and errors go to listeners built
     * with this fragment.
     */
    private void requestRbuWeekData() {
        // The endpoint path is appended to the shared API base URL from AppUtils.
        String url = AppUtils.getApiUrl() + "/oprsupp/tch/rbu_week";
        try{

            AuthJsonArrayRequest4 stringRequest;
            // Method 0 is Volley's GET, and the body is null because GET sends none.
            stringRequest = new AuthJsonArrayRequest4(TchReportFragment.this, 0, url, null,
                    new RbuResponseListener(TchReportFragment.this), new ReloginErrorListener(TchReportFragment.this) );
            // Adding the request is enough to send it; the queue was started in onCreateView, and
            // the result arrives later through the listeners, not here.
            requestQueue.add(stringRequest);
        }
        catch (Exception e){
            // Catches only failures while building or queueing the request; network errors reach
            // the error listener instead.
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Binds all labels first and only then issues the request, since the response writes into
     * those labels.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tch_report, container, false);

        // If any step throws, the toast shows the message and the inflated view is still returned;
        // fields not yet assigned stay null.
        try{


            // Captured here, while the fragment is attached.
            context = getContext();

            // Layout block 1 holds Central-A.
            centralAHeader = view.findViewById(R.id.txtRBU1);
            centralADayHeader1 = view.findViewById(R.id.txtRBU_1_H_Day1);
            centralADayHeader2 = view.findViewById(R.id.txtRBU_1_H_Day_2);
            centralADayHeader3 = view.findViewById(R.id.txtRBU_1_H_Day_3);
            centralADayHeader4 = view.findViewById(R.id.txtRBU_1_H_Day_4);
            centralADayHeader5 = view.findViewById(R.id.txtRBU_1_H_Day_5);
            centralADayHeader6 = view.findViewById(R.id.txtRBU_1_H_Day_6);
            centralADayHeader7 = view.findViewById(R.id.txtRBU_1_H_Day_7);
            centralAData1 = view.findViewById(R.id.txt_RBU_1_Data_1);
            centralAData2 = view.findViewById(R.id.txt_RBU_1_Data_2);
            centralAData3 = view.findViewById(R.id.txt_RBU_1_Data_3);
            centralAData4 = view.findViewById(R.id.txt_RBU_1_Data_4);
            centralAData5 = view.findViewById(R.id.txt_RBU_1_Data_5);
            centralAData6 = view.findViewById(R.id.txt_RBU_1_Data_6);
            centralAData7 = view.findViewById(R.id.txt_RBU_1_Data_7);

            // Layout block 2 holds Central-B.
            centralBHeader = view.findViewById(R.id.txtRBU2);
            centralBDayHeader1 = view.findViewById(R.id.txtRBU_2_H_Day1);
            centralBDayHeader2 = view.findViewById(R.id.txtRBU_2_H_Day_2);
            centralBDayHeader3 = view.findViewById(R.id.txtRBU_2_H_Day_3);
            centralBDayHeader4 = view.findViewById(R.id.txtRBU_2_H_Day_4);
            centralBDayHeader5 = view.findViewById(R.id.txtRBU_2_H_Day_5);
            centralBDayHeader6 = view.findViewById(R.id.txtRBU_2_H_Day_6);
            centralBDayHeader7 = view.findViewById(R.id.txtRBU_2_H_Day_7);
            centralBData1 = view.findViewById(R.id.txt_RBU_2_Data_1);
            centralBData2 = view.findViewById(R.id.txt_RBU_2_Data_2);
            centralBData3 = view.findViewById(R.id.txt_RBU_2_Data_3);
            centralBData4 = view.findViewById(R.id.txt_RBU_2_Data_4);
            centralBData5 = view.findViewById(R.id.txt_RBU_2_Data_5);
            centralBData6 = view.findViewById(R.id.txt_RBU_2_Data_6);
            centralBData7 = view.findViewById(R.id.txt_RBU_2_Data_7);

            // Layout block 3 holds North.
            northHeader = view.findViewById(R.id.txtRBU3);
            northDayHeader1 = view.findViewById(R.id.txtRBU_3_H_Day1);
            northDayHeader2 = view.findViewById(R.id.txtRBU_3_H_Day_2);
            northDayHeader3 = view.findViewById(R.id.txtRBU_3_H_Day_3);
            northDayHeader4 = view.findViewById(R.id.txtRBU_3_H_Day_4);
            northDayHeader5 = view.findViewById(R.id.txtRBU_3_H_Day_5);
            northDayHeader6 = view.findViewById(R.id.txtRBU_3_H_Day_6);
            northDayHeader7 = view.findViewById(R.id.txtRBU_3_H_Day_7);
            northData1 = view.findViewById(R.id.txt_RBU_3_Data_1);
            northData2 = view.findViewById(R.id.txt_RBU_3_Data_2);
            northData3 = view.findViewById(R.id.txt_RBU_3_Data_3);;
            northData4 = view.findViewById(R.id.txt_RBU_3_Data_4);
            northData5 = view.findViewById(R.id.txt_RBU_3_Data_5);
            northData6 = view.findViewById(R.id.txt_RBU_3_Data_6);
            northData7 = view.findViewById(R.id.txt_RBU_3_Data_7);
            // Layout block 4 holds South.
            southHeader = view.findViewById(R.id.txtRBU4);
            southDayHeader1 = view.findViewById(R.id.txtRBU_4_H_Day1);
            southDayHeader2 = view.findViewById(R.id.txtRBU_4_H_Day_2);
            southDayHeader3 = view.findViewById(R.id.txtRBU_4_H_Day_3);
            southDayHeader4 = view.findViewById(R.id.txtRBU_4_H_Day_4);
            southDayHeader5 = view.findViewById(R.id.txtRBU_4_H_Day_5);
            southDayHeader6 = view.findViewById(R.id.txtRBU_4_H_Day_6);
            southDayHeader7 = view.findViewById(R.id.txtRBU_4_H_Day_7);
            southData1 = view.findViewById(R.id.txt_RBU_4_Data_1);
            southData2 = view.findViewById(R.id.txt_RBU_4_Data_2);
            southData3 = view.findViewById(R.id.txt_RBU_4_Data_3);
            southData4 = view.findViewById(R.id.txt_RBU_4_Data_4);
            southData5 = view.findViewById(R.id.txt_RBU_4_Data_5);
            southData6 = view.findViewById(R.id.txt_RBU_4_Data_6);
            southData7 = view.findViewById(R.id.txt_RBU_4_Data_7);
            // Built on the application context so that the queue does not hold on to the activity;
            // getActivity() must be non-null, which holds while the view is being created.
            requestQueue =  Volley.newRequestQueue(getActivity().getApplicationContext());
            requestQueue.start();

            // Called last, after every label it may fill has been bound.
            requestRbuWeekData();

        }catch (Exception ex){
            Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // The queue is null when onCreateView failed before creating it or when the view has
        // already been torn down.
        if (requestQueue != null) {
            // The filter accepts every request, so everything still pending is cancelled and
            // Volley will not deliver responses to the released labels.
            requestQueue.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> request) {
                    return true;
                }
            });
            // Stops the dispatcher threads started in onCreateView.
            requestQueue.stop();
            // Clearing the field lets a repeat call skip this block, and a new view will build its
            // own queue.
            requestQueue = null;
        }
        // The super call runs last, after the requests are cancelled.
        super.onDestroyView();
    }



}
