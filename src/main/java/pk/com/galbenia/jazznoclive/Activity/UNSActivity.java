package pk.com.galbenia.jazznoclive.Activity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import app.core.SessionManager;
import app.sms.nodes.AgingSmsBinder;
import app.sms.nodes.CitySmsBinder;
import app.sms.nodes.HeaderNodeViewBinder;
import app.sms.nodes.ProfileNodeViewBinder;
import app.sms.nodes.SmsMbuNodeViewBinder;
import app.sms.nodes.SmsRbuNodeViewBinder;
import app.sms.nodes.SmsRbuVendorNodeViewBinder;
import app.sms.nodes.SmsSendNodeViewBinder;
import app.sms.nodes.TreeNodeItem;
import pk.com.galbenia.jazznoclive.R;

/**
 * Activity containing various methods for the site status of the carrier using sms.
 */
public class UNSActivity extends AppCompatActivity {

    Toolbar toolbar;


    SessionManager networkStatusLoader;

    /**
     * Builds the whole tree once, here and not on resume. Each of the five first-level nodes is
     * filled by its own add* method before all five are passed to root together.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, or the container and toolbar lookups below find nothing.
        setContentView(R.layout.activity_uns);
        // Created here and not in onResume. onResume relies on this field, and Android always
        // calls onCreate before onResume.
        networkStatusLoader = new SessionManager(getApplicationContext());
        ViewGroup containerView = (ViewGroup) findViewById(R.id.container);
        toolbar =findViewById(R.id.toolbar);
        toolbar.setTitle("Network Status");
        // setSupportActionBar must run before getSupportActionBar, or there is no toolbar-backed
        // bar to return.
        setSupportActionBar(toolbar);
        //show the back button in the toolbar
        final ActionBar actionBar = getSupportActionBar();
        actionBar.d(true);
        //and tell it the response for when its clicked
        final UNSActivity softTemp = this;
        toolbar.setNavigationOnClickListener(new UnsBackClickListener(softTemp));
        b.e.a.a.b.a_2 root = b.e.a.a.b.a_2.h();
        //first level
        b.e.a.a.b.a_2 downSites = new b.e.a.a.b.a_2(
                new TreeNodeItem(R.string.ic_cancel,"Down Sites"));

        // All five first-level nodes use ProfileNodeViewBinder. The groups below them use
        // HeaderNodeViewBinder, and each leaf uses the binder class that matches its item class.
        downSites.a(new ProfileNodeViewBinder(this));
        b.e.a.a.b.a_2 powerProfile = new b.e.a.a.b.a_2(
                new TreeNodeItem(R.string.ic_cancel,"Power Profile SD"));

        powerProfile.a(new ProfileNodeViewBinder(this));

        b.e.a.a.b.a_2 partSite = new b.e.a.a.b.a_2(
                new TreeNodeItem(R.string.ic_cancel,"Partial Site Down"));
        partSite.a(new ProfileNodeViewBinder(this));
        b.e.a.a.b.a_2 envAlmrs = new b.e.a.a.b.a_2(
                new TreeNodeItem(R.string.ic_access_alarms,"Env. Alarms"));

        envAlmrs.a(new ProfileNodeViewBinder(this));
        b.e.a.a.b.a_2 siteStat = new b.e.a.a.b.a_2(
                new TreeNodeItem(R.string.ic_auto_fix,"Site Status"));

        siteStat.a(new ProfileNodeViewBinder(this));

        // Each add* call touches only the node passed to it, so these five calls do not depend on
        // one another's order.
        addDownSitesNodes(downSites);
        addPowerProfileNodes(powerProfile);
        addPartialSiteDownNodes(partSite);
        addEnvAlarmNodes(envAlmrs);
        addSiteCodeNodes(siteStat);

        root.a(downSites,powerProfile,partSite,envAlmrs,siteStat);

        //build the tree view and add it to the container
        b.e.a.a.c.f tBuilder = new b.e.a.a.c.f(this,root);
        tBuilder.a(true);
        tBuilder.a(R.style.TreeNodeStyleDivided,true);
        View treeView = tBuilder.a();
        containerView.addView(treeView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the activity, not just the first start, so the login check
        // repeats after the app comes back from the background.
        networkStatusLoader.requireLogin();
    }

    /**
     * Fills the partial-site-down node with four header groups: NWD, RBU, COMM and MBU. Every leaf
     * is an AgingItem with "-d" as its second argument. Leaves differ only in title and in the
     * five boolean flags.
     */
    private void  addPartialSiteDownNodes(b.e.a.a.b.a_2 parent) {
        //parent is the main root of PSD node

        TreeNodeItem nwdItem = new TreeNodeItem(R.string.ic_cancel, "NWD");

        b.e.a.a.b.a_2 nwd = new b.e.a.a.b.a_2(nwdItem);
        nwd.a(new HeaderNodeViewBinder(this));

        // All five flags are false for the three NWD leaves, so only their titles tell them apart.
        AgingSmsBinder.AgingItem nSdItem =
                new AgingSmsBinder.AgingItem("PSD NWD ", "-d", false,
                        false,false,false,false);
        b.e.a.a.b.a_2 nwdSms = new b.e.a.a.b.a_2(nSdItem);
        nwdSms.a(new AgingSmsBinder(this));


        AgingSmsBinder.AgingItem nzteItem
                = new AgingSmsBinder.AgingItem("PSD NWD ZTE", "-d", false,
                false,false,false,false);
        b.e.a.a.b.a_2 nwdztSms = new b.e.a.a.b.a_2(nzteItem);
        nwdztSms.a(new AgingSmsBinder(this));

        AgingSmsBinder.AgingItem nHuaweiItem = new AgingSmsBinder.AgingItem("PSD NWD Huawei",
                "-d", false, false, false, false,false);
        b.e.a.a.b.a_2 nwdhSms = new b.e.a.a.b.a_2(nHuaweiItem);
        nwdhSms.a(new AgingSmsBinder(this));

        nwd.a(nwdSms,nwdztSms,nwdhSms);


        //items added to first level
        TreeNodeItem rbuItem =  new TreeNodeItem(R.string.ic_cancel, "RBU");

        b.e.a.a.b.a_2 rbu = new b.e.a.a.b.a_2(rbuItem);
        rbu.a(new HeaderNodeViewBinder(this));

        // The three RBU leaves share the title "PSD RBU " and the first flag. The third flag is
        // set only on the one named Huawei, and the fourth only on the one named ZTE. Changing a
        // flag changes which leaf is which.
        AgingSmsBinder.AgingItem rbuSdItem = new AgingSmsBinder.AgingItem("PSD RBU ",
                "-d", true, false, false, false,false);
        b.e.a.a.b.a_2 rbuSdSms = new b.e.a.a.b.a_2(rbuSdItem);
        rbuSdSms.a(new AgingSmsBinder(this));

        AgingSmsBinder.AgingItem rbuHuaweiItem = new AgingSmsBinder.AgingItem("PSD RBU ",
                "-d", true, false, true, false,false);
        b.e.a.a.b.a_2 rbuHuaweiSms = new b.e.a.a.b.a_2(rbuHuaweiItem);
        rbuHuaweiSms.a(new AgingSmsBinder(this));

        AgingSmsBinder.AgingItem rbuZteItem = new AgingSmsBinder.AgingItem("PSD RBU ", "-d",
                true, false, false, true,false);
        b.e.a.a.b.a_2 rbuZteSms = new b.e.a.a.b.a_2(rbuZteItem);
        rbuZteSms.a(new AgingSmsBinder(this));
        //added to first level
        rbu.a(rbuSdSms,rbuHuaweiSms,rbuZteSms);

        TreeNodeItem commItem =  new TreeNodeItem(R.string.ic_cancel, "COMM");

        b.e.a.a.b.a_2 comm = new b.e.a.a.b.a_2(commItem);
        comm.a(new HeaderNodeViewBinder(this));

        // Same pattern as the RBU leaves, but the second flag is set instead of the first.
        AgingSmsBinder.AgingItem commSdItem = new AgingSmsBinder.AgingItem("PSD Comm ",
                "-d", false, true, false, false,false);
        b.e.a.a.b.a_2 commSdSms = new b.e.a.a.b.a_2(commSdItem);
        commSdSms.a(new AgingSmsBinder(this));

        AgingSmsBinder.AgingItem commHuaweiItem = new AgingSmsBinder.AgingItem("PSD Comm ",
                "-d", false, true, true, false,false);
        b.e.a.a.b.a_2 commHuaweiSms = new b.e.a.a.b.a_2(commHuaweiItem);
        commHuaweiSms.a(new AgingSmsBinder(this));

        AgingSmsBinder.AgingItem commZteItem = new AgingSmsBinder.AgingItem("PSD Comm ",
                "-d", false, true, false, true,false);
        b.e.a.a.b.a_2 commZteSms = new b.e.a.a.b.a_2(commZteItem);
        commZteSms.a(new AgingSmsBinder(this));
        //added to first level
        comm.a(commSdSms,commHuaweiSms,commZteSms);

        TreeNodeItem mbuItem =  new TreeNodeItem(R.string.ic_cancel, "MBU");

        b.e.a.a.b.a_2 mbu = new b.e.a.a.b.a_2(mbuItem);
        mbu.a(new HeaderNodeViewBinder(this));

        // MBU is the only group whose leaf sets the last flag, and it has one leaf rather than
        // three.
        AgingSmsBinder.AgingItem mbuItem2 = new AgingSmsBinder.AgingItem("PSD MBU ",
                "-d", false, false, false, false, true);
        b.e.a.a.b.a_2 mbuSms = new b.e.a.a.b.a_2(mbuItem2);
        mbuSms.a(new AgingSmsBinder(this));


        mbu.a(mbuSms);
        parent.a(nwd,rbu,comm,mbu);

    }
    /**
     * Same shape as addPartialSiteDownNodes, with different titles, but wrapped in a try block.
     * Any exception shows its message as a long toast and onCreate carries on. If anything throws
     * before the final parent.a call, the power-profile node gets no children from here.
     */
    private void addPowerProfileNodes(b.e.a.a.b.a_2 parent) {
        try {
//parent is the main root of powerprofile node

            TreeNodeItem nwdItem = new TreeNodeItem(R.string.ic_cancel, "NWD");

            b.e.a.a.b.a_2 nwd = new b.e.a.a.b.a_2(nwdItem);
            nwd.a(new HeaderNodeViewBinder(this));

            AgingSmsBinder.AgingItem nSdItem = new AgingSmsBinder.AgingItem("SDP NWD ",
                    "-d", false, false, false, false, false);
            b.e.a.a.b.a_2 nwdSms = new b.e.a.a.b.a_2(nSdItem);
            nwdSms.a(new AgingSmsBinder(this));

                         AgingSmsBinder.AgingItem nzteItem =
                    new AgingSmsBinder.AgingItem("SD NWD ZTE", "-d",
                            false, false, false, false, false);
            b.e.a.a.b.a_2 nwdztSms = new b.e.a.a.b.a_2(nzteItem);
            nwdztSms.a(new AgingSmsBinder(this));

            AgingSmsBinder.AgingItem nHuaweiItem = new AgingSmsBinder.AgingItem("SD NWD Huawei",
                    "-d", false, false, false, false, false);
            b.e.a.a.b.a_2 nwdhSms = new b.e.a.a.b.a_2(nHuaweiItem);
            nwdhSms.a(new AgingSmsBinder(this));


            nwd.a(nwdSms,nwdztSms,nwdhSms);
            //items added to first level
            TreeNodeItem rbuItem = new TreeNodeItem(R.string.ic_cancel, "RBU");

            b.e.a.a.b.a_2 rbu = new b.e.a.a.b.a_2(rbuItem);
            rbu.a(new HeaderNodeViewBinder(this));

            AgingSmsBinder.AgingItem rbuSdItem = new AgingSmsBinder.AgingItem("SDP RBU ",
                    "-d", true, false, false, false, false);
            b.e.a.a.b.a_2 rbuSdSms = new b.e.a.a.b.a_2(rbuSdItem);
            rbuSdSms.a(new AgingSmsBinder(this));


            AgingSmsBinder.AgingItem rbuHuaweiItem = new AgingSmsBinder.AgingItem("SDP RBU ",
                    "-d",true, false, true, false,false);
            b.e.a.a.b.a_2 rbuHuaweiSms = new b.e.a.a.b.a_2(rbuHuaweiItem);
            rbuHuaweiSms.a(new AgingSmsBinder(this));

            AgingSmsBinder.AgingItem rbuZteItem = new AgingSmsBinder.AgingItem("SDP RBU ",
                    "-d",true, false,false,true,false);
            b.e.a.a.b.a_2 rbuZteSms = new b.e.a.a.b.a_2(rbuZteItem);
            rbuZteSms.a(new AgingSmsBinder(this));
            //added to first level
            rbu.a(rbuSdSms,rbuHuaweiSms,rbuZteSms);

            TreeNodeItem commItem = new TreeNodeItem(R.string.ic_cancel, "COMM");

            b.e.a.a.b.a_2 comm = new b.e.a.a.b.a_2(commItem);
            comm.a(new HeaderNodeViewBinder(this));

            AgingSmsBinder.AgingItem commSdItem = new AgingSmsBinder.AgingItem("SDP Comm ",
                    "-d",false,true,false,false,false);
            b.e.a.a.b.a_2 commSdSms = new b.e.a.a.b.a_2(commSdItem);
            commSdSms.a(new AgingSmsBinder(this));

            AgingSmsBinder.AgingItem commHuaweiItem = new AgingSmsBinder.AgingItem("SDP Comm ",
                    "-d",false,true,true,false,false);
            b.e.a.a.b.a_2 commHuaweiSms = new b.e.a.a.b.a_2(commHuaweiItem);
            commHuaweiSms.a(new AgingSmsBinder(this));

            AgingSmsBinder.AgingItem commZteItem = new AgingSmsBinder.AgingItem("SDP Comm ",
                    "-d",false,true,false,true,false);
            b.e.a.a.b.a_2 commZteSms = new b.e.a.a.b.a_2(commZteItem);
            commZteSms.a(new AgingSmsBinder(this));
            //added to first level
            comm.a(commSdSms,commHuaweiSms,commZteSms);

            TreeNodeItem mbuItem = new TreeNodeItem(R.string.ic_cancel, "MBU");

            b.e.a.a.b.a_2 mbu = new b.e.a.a.b.a_2(mbuItem);
            mbu.a(new HeaderNodeViewBinder(this));

            AgingSmsBinder.AgingItem mbuItem2 = new AgingSmsBinder.AgingItem("SDP MBU ",
                    "-d",false,false,false,false,true);

            b.e.a.a.b.a_2 mbuSms = new b.e.a.a.b.a_2(mbuItem2);
            mbuSms.a(new AgingSmsBinder(this));


            mbu.a(mbuSms);
            parent.a(nwd,rbu,comm,mbu);

        } catch(Exception ex) {
            //print exception msg
            Toast.makeText(this,ex.getMessage(),Toast.LENGTH_LONG).show();
        }


    }//end power

    /**
     * Fills the environment-alarm node. Unlike the aging builders, the groups mix several item
     * types. RBU and Comm. Region hold two leaves each rather than three.
     */
    private void addEnvAlarmNodes(b.e.a.a.b.a_2 parent) {

        //parent is the main root of EAS node

        TreeNodeItem nwdItem = new TreeNodeItem(R.string.ic_access_alarms, "NWD");

        b.e.a.a.b.a_2 nwd = new b.e.a.a.b.a_2(nwdItem);
        nwd.a(new HeaderNodeViewBinder(this));

        SmsSendNodeViewBinder.SmsSendNode nSdItem = new SmsSendNodeViewBinder.SmsSendNode("EAS NWD",
                "-d",true,false);
        b.e.a.a.b.a_2 nwdSms = new b.e.a.a.b.a_2(nSdItem);
        nwdSms.a(new SmsSendNodeViewBinder(this));


        SmsSendNodeViewBinder.SmsSendNode nzteItem = new SmsSendNodeViewBinder.SmsSendNode(
                "EAS NWD ZTE","-d", true, false);
        b.e.a.a.b.a_2 nwdztSms = new b.e.a.a.b.a_2(nzteItem);
        nwdztSms.a(new SmsSendNodeViewBinder(this));

        SmsSendNodeViewBinder.SmsSendNode nHuaweiItem = new SmsSendNodeViewBinder.SmsSendNode(
                "EAS NWD Huawei","-d", true, false);
        b.e.a.a.b.a_2 nwdhSms = new b.e.a.a.b.a_2(nHuaweiItem);
        nwdhSms.a(new SmsSendNodeViewBinder(this));


        // This is the only NWD leaf with the second flag set; the other three set just the first.
        SmsSendNodeViewBinder.SmsSendNode priItem
                = new SmsSendNodeViewBinder.SmsSendNode("EAS NWD Pri:", "-d",
                true, true);
        b.e.a.a.b.a_2 priSms = new b.e.a.a.b.a_2(priItem);
        priSms.a(new SmsSendNodeViewBinder(this));

        nwd.a(nwdSms,nwdztSms,nwdhSms,priSms);

        TreeNodeItem rbuItem = new TreeNodeItem(R.string.ic_access_alarms, "RBU");

        b.e.a.a.b.a_2 rbu = new b.e.a.a.b.a_2(rbuItem);
        rbu.a(new HeaderNodeViewBinder(this));
        // The RBU and Comm. Region groups use the same two item types. Only the title and the
        // third argument ("RBU" or "Comm") differ between them.
        SmsRbuNodeViewBinder.SmsRbuNode rbuSdItem = new SmsRbuNodeViewBinder.SmsRbuNode("EAS RBU",
                "-d","RBU");
        b.e.a.a.b.a_2 rbuSdSms = new b.e.a.a.b.a_2(rbuSdItem);
        rbuSdSms.a(new SmsRbuNodeViewBinder(this));

        SmsRbuVendorNodeViewBinder.SmsRbuVendorNode rbuHuaweiItem
                = new SmsRbuVendorNodeViewBinder.SmsRbuVendorNode("EAS RBU",
                "-d","RBU");
        b.e.a.a.b.a_2 rbuHuaweiSms = new b.e.a.a.b.a_2(rbuHuaweiItem);
        rbuHuaweiSms.a(new SmsRbuVendorNodeViewBinder(this));
//added to first level
        rbu.a(rbuSdSms,rbuHuaweiSms);

        TreeNodeItem commItem = new TreeNodeItem(R.string.ic_access_alarms, "Comm. Region");

        b.e.a.a.b.a_2 comm = new b.e.a.a.b.a_2(commItem);
        comm.a(new HeaderNodeViewBinder(this));

        SmsRbuNodeViewBinder.SmsRbuNode commSdItem = new SmsRbuNodeViewBinder.SmsRbuNode(
                "EAS Comm","-d","Comm");
        b.e.a.a.b.a_2 commSdSms = new b.e.a.a.b.a_2(commSdItem);
        commSdSms.a(new SmsRbuNodeViewBinder(this));
        SmsRbuVendorNodeViewBinder.SmsRbuVendorNode commHuaweiItem
                = new SmsRbuVendorNodeViewBinder.SmsRbuVendorNode("EAS Comm",
                "-d","Comm");

        b.e.a.a.b.a_2 commHuaweiSms = new b.e.a.a.b.a_2(commHuaweiItem);
        commHuaweiSms.a(new SmsRbuVendorNodeViewBinder(this));
        //added to first level
        comm.a(commSdSms,commHuaweiSms);

        TreeNodeItem mbuItem = new TreeNodeItem(R.string.ic_access_alarms, "MBU");

        b.e.a.a.b.a_2 mbu = new b.e.a.a.b.a_2(mbuItem);
        mbu.a(new HeaderNodeViewBinder(this));

        // MBU items take two arguments and no "-d".
        SmsMbuNodeViewBinder.SmsMbuNode mbuItem2 = new SmsMbuNodeViewBinder.SmsMbuNode(
                "EAS MBU","MBU");
        b.e.a.a.b.a_2 mbuSms = new b.e.a.a.b.a_2(mbuItem2);
        mbuSms.a(new SmsMbuNodeViewBinder(this));


        mbu.a(mbuSms);
        parent.a(nwd,rbu,comm,mbu);
    }

    /**
     * Fills the down-sites node with five groups, including CITY, which appears only here. All
     * seven NWD leaves pass false for both flags and differ by title alone.
     */
    private void addDownSitesNodes(b.e.a.a.b.a_2 parent) {
        TreeNodeItem nwdItem = new TreeNodeItem(R.string.ic_cancel, "NWD");

        b.e.a.a.b.a_2 nwd = new b.e.a.a.b.a_2(nwdItem);
        nwd.a(new HeaderNodeViewBinder(this));

        SmsSendNodeViewBinder.SmsSendNode nSdItem = new SmsSendNodeViewBinder.SmsSendNode(
                "SD NWD ", "-d",false,false);
        b.e.a.a.b.a_2 nwdSms = new b.e.a.a.b.a_2(nSdItem);
        nwdSms.a(new SmsSendNodeViewBinder(this));


        SmsSendNodeViewBinder.SmsSendNode nzteItem = new SmsSendNodeViewBinder.SmsSendNode(
                "SD NWD ZTE","-d",false,false);
        b.e.a.a.b.a_2 nwdztSms = new b.e.a.a.b.a_2(nzteItem);
        nwdztSms.a(new SmsSendNodeViewBinder(this));

        SmsSendNodeViewBinder.SmsSendNode nHuaweiItem = new SmsSendNodeViewBinder.SmsSendNode(
                "SD NWD Huawei","-d",false,false);
        b.e.a.a.b.a_2 nwdhSms = new b.e.a.a.b.a_2(nHuaweiItem);
        nwdhSms.a(new SmsSendNodeViewBinder(this));

        SmsSendNodeViewBinder.SmsSendNode nHnlItem = new SmsSendNodeViewBinder.SmsSendNode(
                "SD NWD OSV:HNL","-d",false,false);
        b.e.a.a.b.a_2 nwdhnlSms = new b.e.a.a.b.a_2(nHnlItem);
        nwdhnlSms.a(new SmsSendNodeViewBinder(this));

        SmsSendNodeViewBinder.SmsSendNode nMobiserveItem = new SmsSendNodeViewBinder.SmsSendNode(
                "SD NWD OSV:Mobiserve","-d",false,false);
        b.e.a.a.b.a_2 nwdmobiserveSms = new b.e.a.a.b.a_2(nMobiserveItem);
        nwdmobiserveSms.a(new SmsSendNodeViewBinder(this));

        SmsSendNodeViewBinder.SmsSendNode nElcItem = new SmsSendNodeViewBinder.SmsSendNode(
                "SD NWD OSV:ELC","-d",false,false);
        b.e.a.a.b.a_2 nwdelcSms = new b.e.a.a.b.a_2(nElcItem);
        nwdelcSms.a(new SmsSendNodeViewBinder(this));

        SmsSendNodeViewBinder.SmsSendNode nMesItem = new SmsSendNodeViewBinder.SmsSendNode(
                "SD NWD OSV:MES","-d",false,false);
        b.e.a.a.b.a_2 nwdmesSms = new b.e.a.a.b.a_2(nMesItem);
        nwdmesSms.a(new SmsSendNodeViewBinder(this));



        nwd.a(nwdSms,nwdztSms,nwdhSms,nwdhnlSms,nwdmobiserveSms,nwdelcSms,nwdmesSms);
        //items added to first level

        TreeNodeItem cItem =  new TreeNodeItem(R.string.ic_cancel, "CITY");

        b.e.a.a.b.a_2 city = new b.e.a.a.b.a_2(cItem);
        city.a(new HeaderNodeViewBinder(this));

        // The three CITY leaves share the title "SD city-". They differ only in which one of the
        // three flags is set.
        CitySmsBinder.CityItem citySdItem = new CitySmsBinder.CityItem("SD city-",
                "-d",true,false,false);
        b.e.a.a.b.a_2 citySdSms = new b.e.a.a.b.a_2(citySdItem);
        citySdSms.a(new CitySmsBinder(this));

        CitySmsBinder.CityItem cityHuaweiItem = new CitySmsBinder.CityItem("SD city-",
                "-d",false,true,false);
        b.e.a.a.b.a_2 cityHuaweiSms = new b.e.a.a.b.a_2(cityHuaweiItem);
        cityHuaweiSms.a(new CitySmsBinder(this));

        CitySmsBinder.CityItem cityOsvItem = new CitySmsBinder.CityItem("SD city-",
                "-d",false,false,true);
        b.e.a.a.b.a_2 cityOsvSms = new b.e.a.a.b.a_2(cityOsvItem);
        cityOsvSms.a(new CitySmsBinder(this));

        city.a(citySdSms, cityHuaweiSms,cityOsvSms);

        //added to first level
         TreeNodeItem rbuItem =  new TreeNodeItem(R.string.ic_cancel, "RBU");

        b.e.a.a.b.a_2 rbu = new b.e.a.a.b.a_2(rbuItem);
        rbu.a(new HeaderNodeViewBinder(this));

        SmsRbuNodeViewBinder.SmsRbuNode rbuSdItem = new SmsRbuNodeViewBinder.SmsRbuNode(
                "SD RBU","-d","RBU");
        b.e.a.a.b.a_2 rbuSdSms = new b.e.a.a.b.a_2(rbuSdItem);
        rbuSdSms.a(new SmsRbuNodeViewBinder(this));

        SmsRbuVendorNodeViewBinder.SmsRbuVendorNode rbuHuaweiItem
                = new SmsRbuVendorNodeViewBinder.SmsRbuVendorNode(
                "SD RBU","-d","RBU");
        b.e.a.a.b.a_2 rbuHuaweiSms = new b.e.a.a.b.a_2(rbuHuaweiItem);
        rbuHuaweiSms.a(new SmsRbuVendorNodeViewBinder(this));
//added to first level
        rbu.a(rbuSdSms,rbuHuaweiSms);

        TreeNodeItem commItem = new TreeNodeItem(R.string.ic_cancel, "Comm. Region");

        b.e.a.a.b.a_2 comm = new b.e.a.a.b.a_2(commItem);
        comm.a(new HeaderNodeViewBinder(this));

        SmsRbuNodeViewBinder.SmsRbuNode commSdItem = new SmsRbuNodeViewBinder.SmsRbuNode(
                "SD Comm","-d","Comm");
        b.e.a.a.b.a_2 commSdSms = new b.e.a.a.b.a_2(commSdItem);
        commSdSms.a(new SmsRbuNodeViewBinder(this));

        SmsRbuVendorNodeViewBinder.SmsRbuVendorNode commHuaweiItem
                = new SmsRbuVendorNodeViewBinder.SmsRbuVendorNode(
                "SD Comm","-d","Comm");

        b.e.a.a.b.a_2 commHuaweiSms = new b.e.a.a.b.a_2(commHuaweiItem);
        commHuaweiSms.a(new SmsRbuVendorNodeViewBinder(this));
        //added to first level
        comm.a(commSdSms, commHuaweiSms);

        //This is the last node now
        TreeNodeItem mbuItem =  new TreeNodeItem(R.string.ic_cancel, "MBU");

        b.e.a.a.b.a_2 mbu = new b.e.a.a.b.a_2(mbuItem);
        mbu.a(new HeaderNodeViewBinder(this));

        SmsMbuNodeViewBinder.SmsMbuNode mbuItem2 = new SmsMbuNodeViewBinder.SmsMbuNode(
                "SD MBU","MBU");
        b.e.a.a.b.a_2 mbuSms = new b.e.a.a.b.a_2(mbuItem2);
        mbuSms.a(new SmsMbuNodeViewBinder(this));


        mbu.a(mbuSms);

        parent.a(nwd,city,rbu,comm,mbu);


    }


    /**
     * The site-status node gets a single leaf directly, with no header group in between, unlike
     * the other four first-level nodes.
     */
    private void addSiteCodeNodes(b.e.a.a.b.a_2 parent) {
        //parent is status root

        SmsMbuNodeViewBinder.SmsMbuNode siteItem = new SmsMbuNodeViewBinder.SmsMbuNode(
                "CA", "SiteCode");
        b.e.a.a.b.a_2 site = new b.e.a.a.b.a_2(siteItem);
        site.a(new SmsMbuNodeViewBinder(this));


        parent.a(site);
    }
}
