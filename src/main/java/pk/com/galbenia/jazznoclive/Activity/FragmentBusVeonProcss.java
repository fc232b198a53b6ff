/*
 * Lists process status entries for one of three servers in a RecyclerView. onCreateView binds the
 * views, sets up the list, starts a Volley queue and requests TcpSockets. CheckedRadioButton
 * requests another server once its radio button is checked. loadProcessStatus passes the server
 * name and a progress dialog to the response listener, and updateAdapter builds a new
 * VoenStatusAdapter over the shared items list, with a mode picked by that name.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

import org.json.JSONArray;

import app.core.AppUtils;
import app.core.adapter.VoenStatusAdapter;
import app.core.model.Notice;
import pk.com.galbenia.jazznoclive.R;

public class FragmentBusVeonProcss extends Fragment {

    RecyclerView recyclerView;
    VoenStatusAdapter adapter;

    RequestQueue requestQueue;
    Context context;
    private Activity activity;

    /**
     * The field is final, so every adapter updateAdapter creates is given this same list object.
     */
    final ArrayList<Notice> items = new ArrayList<>();

    public FragmentBusVeonProcss() {
    }

    // The adapter's display mode follows the selected process type.
    final void updateAdapter(String server) {

        // The names map to modes 1, 2 and 3 and must match the strings that CheckedRadioButton and
        // onCreateView send; a name that matches none leaves the previous adapter in place.
        if (server.equals("TcpSockets")) {
            adapter = new VoenStatusAdapter(items, 1);
        }

        if (server.equals("Hybris")) {
            adapter = new VoenStatusAdapter(items, 2);
        }

        if (server.equals("NginxServer")) {
            adapter = new VoenStatusAdapter(items, 3);
        }

        // The adapter is set again on every call, even when the mode is unchanged, and
        // notifyDataSetChanged makes it rebind every row.
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void loadProcessStatus(String server) {

        final ProgressDialog progressDialog;
        progressDialog = ProgressDialog.show(context, "", "Loading. Please wait...", true);

        // The server name is the last path segment, so Hybris gives a path ending in
        // /Veon/ProcessStatus/Hybris.
        String url = AppUtils.getApiUrl() + "/Veon/ProcessStatus/" + server;

        try {

            Request<JSONArray> jsonObjectRequest = new ProcssBearerRequest(this, Request.Method.GET, url, null,
                    new ProcessResponseListener(this, server, progressDialog),
                    new FragmentBusErrorListener(this, progressDialog));
            // A 10000 ms first timeout with up to 2 retries, the same as the other tabs.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            requestQueue.add(jsonObjectRequest);

        } catch (Exception exception) {
            Toast.makeText(context, exception.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    public void CheckedRadioButton(RadioButton radioButton) {

        boolean checked = radioButton.isChecked();
        // Switching on R.id values works because they are constants in the app module. A call for
        // a button that is not checked, or for any other id, sends nothing.
        switch (radioButton.getId()) {
            case R.id.rbTCP:
                if (checked) {
                    Toast.makeText(context, "TCP", Toast.LENGTH_SHORT).show();
                    loadProcessStatus("TcpSockets");
                }
                break;
            case R.id.rbHybris:
                if (checked) {
                    Toast.makeText(context, "Hybris", Toast.LENGTH_SHORT).show();
                    loadProcessStatus("Hybris");
                }
                break;
            case R.id.rbServer:
                if (checked) {
                    Toast.makeText(context, "Server", Toast.LENGTH_SHORT).show();
                    loadProcessStatus("NginxServer");
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_bus_veon_procss, container,
                false);


        context = getContext();
        activity = getActivity();
        // In debug mode ButterKnife logs how it finds each binding class.
        ButterKnife.setDebug(true);
        ButterKnife.bind(this, rootView);
        // The buttons are not restored with the view, so, as on a fresh creation, none is checked
        // over the TcpSockets list that is loaded below.
        rootView.findViewById(R.id.rbTCP).setSaveEnabled(false);
        rootView.findViewById(R.id.rbHybris).setSaveEnabled(false);
        rootView.findViewById(R.id.rbServer).setSaveEnabled(false);

        // A fixed size tells RecyclerView that adapter changes do not alter its own size, so it
        // can skip a full layout when items change.
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // This queue is built on the application context, while the progress dialog and the toasts
        // use the fragment's context.
        requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        requestQueue.start();

        // No adapter is set here, so the list stays empty until a response arrives. Every view
        // creation loads TcpSockets, also after a state restore.
        loadProcessStatus("TcpSockets");

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The queue is stopped before super.onDestroyView; the reference is kept until the next
        // onCreateView replaces it.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroyView();
    }
}
