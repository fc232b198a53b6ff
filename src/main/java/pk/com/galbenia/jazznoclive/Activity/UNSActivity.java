/*
 * Screen that shows a fixed, expandable tree of SMS menu entries, built entirely in onCreate and
 * handed to AndroidTreeView. onCreate creates five top-level nodes and passes each to one private
 * helper that attaches its header groups and leaf items, then attaches the five to an invisible
 * root in display order. Group headers use HeaderNodeViewBinder, while every leaf pairs an item
 * object with the binder class that declares that item type. The SessionManager made in onCreate
 * is used again in onResume, each time the screen returns to the foreground.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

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

    /**
     * Toolbar from the layout; it becomes the support action bar and receives the navigation click
     * listener.
     */
    Toolbar toolbar;


    /**
     * Created in onCreate, which always runs before the first onResume that uses it.
     */
    SessionManager networkStatusLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because the container and toolbar lookups below search
        // this layout.
        setContentView(R.layout.activity_uns);
        networkStatusLoader = new SessionManager(getApplicationContext());
        // Holder into which the finished tree view is inserted at the end of onCreate.
        ViewGroup containerView = (ViewGroup) findViewById(R.id.container);
        toolbar =findViewById(R.id.toolbar);
        toolbar.setTitle("Network Status");
        setSupportActionBar(toolbar);
        //show the back button in the toolbar
        final ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns the toolbar just installed by setSupportActionBar, so that
        // call has to stay before this one.
        actionBar.setDisplayHomeAsUpEnabled(true);
        //and tell it the response for when its clicked
        final UNSActivity softTemp = this;
        // Navigation clicks on the toolbar go to UnsBackClickListener, which is given this
        // activity.
        toolbar.setNavigationOnClickListener(new UnsBackClickListener(softTemp));
        // The root itself is not shown; its children form the visible top level.
        TreeNode root = TreeNode.root();
        //first level
        TreeNode downSites = new TreeNode(
                new TreeNodeItem(R.string.ic_cancel,"Down Sites"));

        // All five top-level entries use ProfileNodeViewBinder, and each gets its view holder
        // before the tree view is built at the end of this method.
        downSites.setViewHolder(new ProfileNodeViewBinder(this));
        TreeNode powerProfile = new TreeNode(
                new TreeNodeItem(R.string.ic_cancel,"Power Profile SD"));

        powerProfile.setViewHolder(new ProfileNodeViewBinder(this));

        TreeNode partSite = new TreeNode(
                new TreeNodeItem(R.string.ic_cancel,"Partial Site Down"));
        partSite.setViewHolder(new ProfileNodeViewBinder(this));
        TreeNode envAlmrs = new TreeNode(
                new TreeNodeItem(R.string.ic_access_alarms,"Env. Alarms"));

        envAlmrs.setViewHolder(new ProfileNodeViewBinder(this));
        TreeNode siteStat = new TreeNode(
                new TreeNodeItem(R.string.ic_auto_fix,"Site Status"));

        siteStat.setViewHolder(new ProfileNodeViewBinder(this));

        // Each helper attaches children only to the node it is given, so these five calls do not
        // depend on each other; the visible order comes from root.addChildren below.
        addDownSitesNodes(downSites);
        addPowerProfileNodes(powerProfile);
        addPartialSiteDownNodes(partSite);
        addEnvAlarmNodes(envAlmrs);
        addSiteCodeNodes(siteStat);

        // Argument order is the order shown on screen: Down Sites, Power Profile SD, Partial Site
        // Down, Env. Alarms, Site Status.
        root.addChildren(downSites,powerProfile,partSite,envAlmrs,siteStat);

        //build the tree view and add it to the container
        AndroidTreeView tBuilder = new AndroidTreeView(this,root);
        // Expanding and collapsing nodes is animated.
        tBuilder.setDefaultAnimation(true);
        tBuilder.setDefaultContainerStyle(R.style.TreeNodeStyleDivided,true);
        // The tree is complete before its view is requested; the resulting view is then added to
        // the layout container.
        View treeView = tBuilder.getView();
        containerView.addView(treeView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only on first launch, so the login check
        // repeats after the user leaves and comes back.
        networkStatusLoader.requireLogin();
    }

    /**
     * Builds four header groups, NWD, RBU, COMM and MBU, each holding AgingSmsBinder leaves. Every
     * leaf passes a text prefix, the string "-d" and five booleans to AgingItem, and the flag
     * pattern follows the group: NWD leaves set none, RBU leaves set the first, COMM leaves the
     * second, and the single MBU leaf the fifth. Within RBU and COMM the three leaves share one
     * prefix and differ only by the third or fourth flag; for example rbuHuaweiItem is (true,
     * false, true, false, false).
     */
    private void  addPartialSiteDownNodes(TreeNode parent) {
        //parent is the main root of PSD node

        TreeNodeItem nwdItem = new TreeNodeItem(R.string.ic_cancel, "NWD");

        TreeNode nwd = new TreeNode(nwdItem);
        nwd.setViewHolder(new HeaderNodeViewBinder(this));

        // The three NWD leaves have all five flags false and differ only in their text; trailing
        // spaces in these strings are part of what AgingItem receives.
        AgingSmsBinder.AgingItem nSdItem =
                new AgingSmsBinder.AgingItem("PSD NWD ", "-d", false,
                        false,false,false,false);
        TreeNode nwdSms = new TreeNode(nSdItem);
        nwdSms.setViewHolder(new AgingSmsBinder(this));


        AgingSmsBinder.AgingItem nzteItem
                = new AgingSmsBinder.AgingItem("PSD NWD ZTE", "-d", false,
                false,false,false,false);
        TreeNode nwdztSms = new TreeNode(nzteItem);
        nwdztSms.setViewHolder(new AgingSmsBinder(this));

        AgingSmsBinder.AgingItem nHuaweiItem = new AgingSmsBinder.AgingItem("PSD NWD Huawei",
                "-d", false, false, false, false,false);
        TreeNode nwdhSms = new TreeNode(nHuaweiItem);
        nwdhSms.setViewHolder(new AgingSmsBinder(this));

        nwd.addChildren(nwdSms,nwdztSms,nwdhSms);


        //items added to first level
        TreeNodeItem rbuItem =  new TreeNodeItem(R.string.ic_cancel, "RBU");

        TreeNode rbu = new TreeNode(rbuItem);
        rbu.setViewHolder(new HeaderNodeViewBinder(this));

        // rbuSdItem, rbuHuaweiItem and rbuZteItem all pass "PSD RBU ", so the flags, not the text,
        // are the only difference between them.
        AgingSmsBinder.AgingItem rbuSdItem = new AgingSmsBinder.AgingItem("PSD RBU ",
                "-d", true, false, false, false,false);
        TreeNode rbuSdSms = new TreeNode(rbuSdItem);
        rbuSdSms.setViewHolder(new AgingSmsBinder(this));

        AgingSmsBinder.AgingItem rbuHuaweiItem = new AgingSmsBinder.AgingItem("PSD RBU ",
                "-d", true, false, true, false,false);
        TreeNode rbuHuaweiSms = new TreeNode(rbuHuaweiItem);
        rbuHuaweiSms.setViewHolder(new AgingSmsBinder(this));

        AgingSmsBinder.AgingItem rbuZteItem = new AgingSmsBinder.AgingItem("PSD RBU ", "-d",
                true, false, false, true,false);
        TreeNode rbuZteSms = new TreeNode(rbuZteItem);
        rbuZteSms.setViewHolder(new AgingSmsBinder(this));
        //added to first level
        rbu.addChildren(rbuSdSms,rbuHuaweiSms,rbuZteSms);

        TreeNodeItem commItem =  new TreeNodeItem(R.string.ic_cancel, "COMM");

        TreeNode comm = new TreeNode(commItem);
        comm.setViewHolder(new HeaderNodeViewBinder(this));

        // Same layout as RBU, with the second flag set in place of the first.
        AgingSmsBinder.AgingItem commSdItem = new AgingSmsBinder.AgingItem("PSD Comm ",
                "-d", false, true, false, false,false);
        TreeNode commSdSms = new TreeNode(commSdItem);
        commSdSms.setViewHolder(new AgingSmsBinder(this));

        AgingSmsBinder.AgingItem commHuaweiItem = new AgingSmsBinder.AgingItem("PSD Comm ",
                "-d", false, true, true, false,false);
        TreeNode commHuaweiSms = new TreeNode(commHuaweiItem);
        commHuaweiSms.setViewHolder(new AgingSmsBinder(this));

        AgingSmsBinder.AgingItem commZteItem = new AgingSmsBinder.AgingItem("PSD Comm ",
                "-d", false, true, false, true,false);
        TreeNode commZteSms = new TreeNode(commZteItem);
        commZteSms.setViewHolder(new AgingSmsBinder(this));
        //added to first level
        comm.addChildren(commSdSms,commHuaweiSms,commZteSms);

        TreeNodeItem mbuItem =  new TreeNodeItem(R.string.ic_cancel, "MBU");

        TreeNode mbu = new TreeNode(mbuItem);
        mbu.setViewHolder(new HeaderNodeViewBinder(this));

        // MBU has a single leaf instead of three, and only its fifth flag is set.
        AgingSmsBinder.AgingItem mbuItem2 = new AgingSmsBinder.AgingItem("PSD MBU ",
                "-d", false, false, false, false, true);
        TreeNode mbuSms = new TreeNode(mbuItem2);
        mbuSms.setViewHolder(new AgingSmsBinder(this));


        mbu.addChild(mbuSms);
        // Attached only after every group is complete, in display order NWD, RBU, COMM, MBU.
        parent.addChildren(nwd,rbu,comm,mbu);

    }
    /**
     * Mirrors addPartialSiteDownNodes with the prefix "SDP" in place of "PSD", the same four
     * groups and the same flag patterns, but the whole body sits inside a try block.
     */
    private void addPowerProfileNodes(TreeNode parent) {
        // Any exception while building is shown as a long Toast with its message; since
        // parent.addChildren is the last statement, a failure anywhere earlier leaves the Power
        // Profile SD node with no children, while onCreate still adds that node to the root.
        try {
//parent is the main root of powerprofile node

            TreeNodeItem nwdItem = new TreeNodeItem(R.string.ic_cancel, "NWD");

            TreeNode nwd = new TreeNode(nwdItem);
            nwd.setViewHolder(new HeaderNodeViewBinder(this));

            AgingSmsBinder.AgingItem nSdItem = new AgingSmsBinder.AgingItem("SDP NWD ",
                    "-d", false, false, false, false, false);
            TreeNode nwdSms = new TreeNode(nSdItem);
            nwdSms.setViewHolder(new AgingSmsBinder(this));

                         // As in the partial-site version, the three NWD leaves set no flags and
                         // differ only in text.
                         AgingSmsBinder.AgingItem nzteItem =
                    new AgingSmsBinder.AgingItem("SDP NWD ZTE", "-d",
                            false, false, false, false, false);
            TreeNode nwdztSms = new TreeNode(nzteItem);
            nwdztSms.setViewHolder(new AgingSmsBinder(this));

            AgingSmsBinder.AgingItem nHuaweiItem = new AgingSmsBinder.AgingItem("SDP NWD Huawei",
                    "-d", false, false, false, false, false);
            TreeNode nwdhSms = new TreeNode(nHuaweiItem);
            nwdhSms.setViewHolder(new AgingSmsBinder(this));


            nwd.addChildren(nwdSms,nwdztSms,nwdhSms);
            //items added to first level
            TreeNodeItem rbuItem = new TreeNodeItem(R.string.ic_cancel, "RBU");

            TreeNode rbu = new TreeNode(rbuItem);
            rbu.setViewHolder(new HeaderNodeViewBinder(this));

            // The RBU leaves set the first flag, with the third or fourth also set for the Huawei
            // and ZTE entries; COMM below uses the second flag the same way.
            AgingSmsBinder.AgingItem rbuSdItem = new AgingSmsBinder.AgingItem("SDP RBU ",
                    "-d", true, false, false, false, false);
            TreeNode rbuSdSms = new TreeNode(rbuSdItem);
            rbuSdSms.setViewHolder(new AgingSmsBinder(this));


            AgingSmsBinder.AgingItem rbuHuaweiItem = new AgingSmsBinder.AgingItem("SDP RBU ",
                    "-d",true, false, true, false,false);
            TreeNode rbuHuaweiSms = new TreeNode(rbuHuaweiItem);
            rbuHuaweiSms.setViewHolder(new AgingSmsBinder(this));

            AgingSmsBinder.AgingItem rbuZteItem = new AgingSmsBinder.AgingItem("SDP RBU ",
                    "-d",true, false,false,true,false);
            TreeNode rbuZteSms = new TreeNode(rbuZteItem);
            rbuZteSms.setViewHolder(new AgingSmsBinder(this));
            //added to first level
            rbu.addChildren(rbuSdSms,rbuHuaweiSms,rbuZteSms);

            TreeNodeItem commItem = new TreeNodeItem(R.string.ic_cancel, "COMM");

            TreeNode comm = new TreeNode(commItem);
            comm.setViewHolder(new HeaderNodeViewBinder(this));

            AgingSmsBinder.AgingItem commSdItem = new AgingSmsBinder.AgingItem("SDP Comm ",
                    "-d",false,true,false,false,false);
            TreeNode commSdSms = new TreeNode(commSdItem);
            commSdSms.setViewHolder(new AgingSmsBinder(this));

            AgingSmsBinder.AgingItem commHuaweiItem = new AgingSmsBinder.AgingItem("SDP Comm ",
                    "-d",false,true,true,false,false);
            TreeNode commHuaweiSms = new TreeNode(commHuaweiItem);
            commHuaweiSms.setViewHolder(new AgingSmsBinder(this));

            AgingSmsBinder.AgingItem commZteItem = new AgingSmsBinder.AgingItem("SDP Comm ",
                    "-d",false,true,false,true,false);
            TreeNode commZteSms = new TreeNode(commZteItem);
            commZteSms.setViewHolder(new AgingSmsBinder(this));
            //added to first level
            comm.addChildren(commSdSms,commHuaweiSms,commZteSms);

            TreeNodeItem mbuItem = new TreeNodeItem(R.string.ic_cancel, "MBU");

            TreeNode mbu = new TreeNode(mbuItem);
            mbu.setViewHolder(new HeaderNodeViewBinder(this));

            // The single MBU leaf sets only the fifth flag.
            AgingSmsBinder.AgingItem mbuItem2 = new AgingSmsBinder.AgingItem("SDP MBU ",
                    "-d",false,false,false,false,true);

            TreeNode mbuSms = new TreeNode(mbuItem2);
            mbuSms.setViewHolder(new AgingSmsBinder(this));


            mbu.addChild(mbuSms);
            parent.addChildren(nwd,rbu,comm,mbu);

        } catch(Exception ex) {
            //print exception msg
            Toast.makeText(this,ex.getMessage(),Toast.LENGTH_LONG).show();
        }


    }//end power

    /**
     * Builds NWD, RBU, Comm. Region and MBU groups under alarm-icon headers. Unlike the two aging
     * methods, leaves here use several item types: SmsSendNode for NWD, one SmsRbuNode plus one
     * SmsRbuVendorNode for RBU and for Comm, and SmsMbuNode for MBU. Each item is paired with the
     * binder class that declares its type.
     */
    private void addEnvAlarmNodes(TreeNode parent) {

        //parent is the main root of EAS node

        TreeNodeItem nwdItem = new TreeNodeItem(R.string.ic_access_alarms, "NWD");

        TreeNode nwd = new TreeNode(nwdItem);
        nwd.setViewHolder(new HeaderNodeViewBinder(this));

        // All EAS NWD leaves pass true as the first flag, where the matching Down Sites leaves
        // pass false.
        SmsSendNodeViewBinder.SmsSendNode nSdItem = new SmsSendNodeViewBinder.SmsSendNode("EAS NWD",
                "-d",true,false);
        TreeNode nwdSms = new TreeNode(nSdItem);
        nwdSms.setViewHolder(new SmsSendNodeViewBinder(this));


        SmsSendNodeViewBinder.SmsSendNode nzteItem = new SmsSendNodeViewBinder.SmsSendNode(
                "EAS NWD ZTE","-d", true, false);
        TreeNode nwdztSms = new TreeNode(nzteItem);
        nwdztSms.setViewHolder(new SmsSendNodeViewBinder(this));

        SmsSendNodeViewBinder.SmsSendNode nHuaweiItem = new SmsSendNodeViewBinder.SmsSendNode(
                "EAS NWD Huawei","-d", true, false);
        TreeNode nwdhSms = new TreeNode(nHuaweiItem);
        nwdhSms.setViewHolder(new SmsSendNodeViewBinder(this));


        // The Pri: leaf is the only leaf in this file with both SmsSendNode flags true.
        SmsSendNodeViewBinder.SmsSendNode priItem
                = new SmsSendNodeViewBinder.SmsSendNode("EAS NWD Pri:", "-d",
                true, true);
        TreeNode priSms = new TreeNode(priItem);
        priSms.setViewHolder(new SmsSendNodeViewBinder(this));

        nwd.addChildren(nwdSms,nwdztSms,nwdhSms,priSms);

        TreeNodeItem rbuItem = new TreeNodeItem(R.string.ic_access_alarms, "RBU");

        TreeNode rbu = new TreeNode(rbuItem);
        rbu.setViewHolder(new HeaderNodeViewBinder(this));
        // The RBU and Comm groups use the same two item types and differ only in the text prefix
        // and the third argument, "RBU" or "Comm".
        SmsRbuNodeViewBinder.SmsRbuNode rbuSdItem = new SmsRbuNodeViewBinder.SmsRbuNode("EAS RBU",
                "-d","RBU");
        TreeNode rbuSdSms = new TreeNode(rbuSdItem);
        rbuSdSms.setViewHolder(new SmsRbuNodeViewBinder(this));

        SmsRbuVendorNodeViewBinder.SmsRbuVendorNode rbuHuaweiItem
                = new SmsRbuVendorNodeViewBinder.SmsRbuVendorNode("EAS RBU",
                "-d","RBU");
        TreeNode rbuHuaweiSms = new TreeNode(rbuHuaweiItem);
        rbuHuaweiSms.setViewHolder(new SmsRbuVendorNodeViewBinder(this));
//added to first level
        rbu.addChildren(rbuSdSms,rbuHuaweiSms);

        TreeNodeItem commItem = new TreeNodeItem(R.string.ic_access_alarms, "Comm. Region");

        TreeNode comm = new TreeNode(commItem);
        comm.setViewHolder(new HeaderNodeViewBinder(this));

        SmsRbuNodeViewBinder.SmsRbuNode commSdItem = new SmsRbuNodeViewBinder.SmsRbuNode(
                "EAS Comm","-d","Comm");
        TreeNode commSdSms = new TreeNode(commSdItem);
        commSdSms.setViewHolder(new SmsRbuNodeViewBinder(this));
        SmsRbuVendorNodeViewBinder.SmsRbuVendorNode commHuaweiItem
                = new SmsRbuVendorNodeViewBinder.SmsRbuVendorNode("EAS Comm",
                "-d","Comm");

        TreeNode commHuaweiSms = new TreeNode(commHuaweiItem);
        commHuaweiSms.setViewHolder(new SmsRbuVendorNodeViewBinder(this));
        //added to first level
        comm.addChildren(commSdSms,commHuaweiSms);

        TreeNodeItem mbuItem = new TreeNodeItem(R.string.ic_access_alarms, "MBU");

        TreeNode mbu = new TreeNode(mbuItem);
        mbu.setViewHolder(new HeaderNodeViewBinder(this));

        // SmsMbuNode takes only a text and a second string, here "MBU"; addSiteCodeNodes reuses
        // the same type with "SiteCode".
        SmsMbuNodeViewBinder.SmsMbuNode mbuItem2 = new SmsMbuNodeViewBinder.SmsMbuNode(
                "EAS MBU","MBU");
        TreeNode mbuSms = new TreeNode(mbuItem2);
        mbuSms.setViewHolder(new SmsMbuNodeViewBinder(this));


        mbu.addChild(mbuSms);
        // Four groups here, with no CITY group, unlike addDownSitesNodes.
        parent.addChildren(nwd,rbu,comm,mbu);
    }

    /**
     * Builds five header groups under Down Sites: NWD, CITY, RBU, Comm. Region and MBU. Apart from
     * the "SD" prefixes, the NWD flags and the extra CITY group, the RBU, Comm and MBU parts match
     * those built in addEnvAlarmNodes.
     */
    private void addDownSitesNodes(TreeNode parent) {
        TreeNodeItem nwdItem = new TreeNodeItem(R.string.ic_cancel, "NWD");

        TreeNode nwd = new TreeNode(nwdItem);
        nwd.setViewHolder(new HeaderNodeViewBinder(this));

        // Seven NWD leaves, all with both SmsSendNode flags false; they differ only in text, and
        // the last four carry an OSV: suffix.
        SmsSendNodeViewBinder.SmsSendNode nSdItem = new SmsSendNodeViewBinder.SmsSendNode(
                "SD NWD ", "-d",false,false);
        TreeNode nwdSms = new TreeNode(nSdItem);
        nwdSms.setViewHolder(new SmsSendNodeViewBinder(this));


        SmsSendNodeViewBinder.SmsSendNode nzteItem = new SmsSendNodeViewBinder.SmsSendNode(
                "SD NWD ZTE","-d",false,false);
        TreeNode nwdztSms = new TreeNode(nzteItem);
        nwdztSms.setViewHolder(new SmsSendNodeViewBinder(this));

        SmsSendNodeViewBinder.SmsSendNode nHuaweiItem = new SmsSendNodeViewBinder.SmsSendNode(
                "SD NWD Huawei","-d",false,false);
        TreeNode nwdhSms = new TreeNode(nHuaweiItem);
        nwdhSms.setViewHolder(new SmsSendNodeViewBinder(this));

        SmsSendNodeViewBinder.SmsSendNode nHnlItem = new SmsSendNodeViewBinder.SmsSendNode(
                "SD NWD OSV:HNL","-d",false,false);
        TreeNode nwdhnlSms = new TreeNode(nHnlItem);
        nwdhnlSms.setViewHolder(new SmsSendNodeViewBinder(this));

        SmsSendNodeViewBinder.SmsSendNode nMobiserveItem = new SmsSendNodeViewBinder.SmsSendNode(
                "SD NWD OSV:Mobiserve","-d",false,false);
        TreeNode nwdmobiserveSms = new TreeNode(nMobiserveItem);
        nwdmobiserveSms.setViewHolder(new SmsSendNodeViewBinder(this));

        SmsSendNodeViewBinder.SmsSendNode nElcItem = new SmsSendNodeViewBinder.SmsSendNode(
                "SD NWD OSV:ELC","-d",false,false);
        TreeNode nwdelcSms = new TreeNode(nElcItem);
        nwdelcSms.setViewHolder(new SmsSendNodeViewBinder(this));

        SmsSendNodeViewBinder.SmsSendNode nMesItem = new SmsSendNodeViewBinder.SmsSendNode(
                "SD NWD OSV:MES","-d",false,false);
        TreeNode nwdmesSms = new TreeNode(nMesItem);
        nwdmesSms.setViewHolder(new SmsSendNodeViewBinder(this));



        // addChildren keeps argument order, so the seven leaves appear in this sequence.
        nwd.addChildren(nwdSms,nwdztSms,nwdhSms,nwdhnlSms,nwdmobiserveSms,nwdelcSms,nwdmesSms);
        //items added to first level

        TreeNodeItem cItem =  new TreeNodeItem(R.string.ic_cancel, "CITY");

        TreeNode city = new TreeNode(cItem);
        city.setViewHolder(new HeaderNodeViewBinder(this));

        // The three city leaves share the prefix "SD city-" and the string "-d"; each sets exactly
        // one of the three CityItem flags, first, second and third in turn.
        CitySmsBinder.CityItem citySdItem = new CitySmsBinder.CityItem("SD city-",
                "-d",true,false,false);
        TreeNode citySdSms = new TreeNode(citySdItem);
        citySdSms.setViewHolder(new CitySmsBinder(this));

        CitySmsBinder.CityItem cityHuaweiItem = new CitySmsBinder.CityItem("SD city-",
                "-d",false,true,false);
        TreeNode cityHuaweiSms = new TreeNode(cityHuaweiItem);
        cityHuaweiSms.setViewHolder(new CitySmsBinder(this));

        CitySmsBinder.CityItem cityOsvItem = new CitySmsBinder.CityItem("SD city-",
                "-d",false,false,true);
        TreeNode cityOsvSms = new TreeNode(cityOsvItem);
        cityOsvSms.setViewHolder(new CitySmsBinder(this));

        city.addChildren(citySdSms, cityHuaweiSms,cityOsvSms);

        //added to first level
         TreeNodeItem rbuItem =  new TreeNodeItem(R.string.ic_cancel, "RBU");

        TreeNode rbu = new TreeNode(rbuItem);
        rbu.setViewHolder(new HeaderNodeViewBinder(this));

        // RBU and Comm. Region each hold one SmsRbuNode and one SmsRbuVendorNode, told apart by
        // the third argument "RBU" or "Comm".
        SmsRbuNodeViewBinder.SmsRbuNode rbuSdItem = new SmsRbuNodeViewBinder.SmsRbuNode(
                "SD RBU","-d","RBU");
        TreeNode rbuSdSms = new TreeNode(rbuSdItem);
        rbuSdSms.setViewHolder(new SmsRbuNodeViewBinder(this));

        SmsRbuVendorNodeViewBinder.SmsRbuVendorNode rbuHuaweiItem
                = new SmsRbuVendorNodeViewBinder.SmsRbuVendorNode(
                "SD RBU","-d","RBU");
        TreeNode rbuHuaweiSms = new TreeNode(rbuHuaweiItem);
        rbuHuaweiSms.setViewHolder(new SmsRbuVendorNodeViewBinder(this));
//added to first level
        rbu.addChildren(rbuSdSms,rbuHuaweiSms);

        TreeNodeItem commItem = new TreeNodeItem(R.string.ic_cancel, "Comm. Region");

        TreeNode comm = new TreeNode(commItem);
        comm.setViewHolder(new HeaderNodeViewBinder(this));

        SmsRbuNodeViewBinder.SmsRbuNode commSdItem = new SmsRbuNodeViewBinder.SmsRbuNode(
                "SD Comm","-d","Comm");
        TreeNode commSdSms = new TreeNode(commSdItem);
        commSdSms.setViewHolder(new SmsRbuNodeViewBinder(this));

        SmsRbuVendorNodeViewBinder.SmsRbuVendorNode commHuaweiItem
                = new SmsRbuVendorNodeViewBinder.SmsRbuVendorNode(
                "SD Comm","-d","Comm");

        TreeNode commHuaweiSms = new TreeNode(commHuaweiItem);
        commHuaweiSms.setViewHolder(new SmsRbuVendorNodeViewBinder(this));
        //added to first level
        comm.addChildren(commSdSms, commHuaweiSms);

        //This is the last node now
        TreeNodeItem mbuItem =  new TreeNodeItem(R.string.ic_cancel, "MBU");

        TreeNode mbu = new TreeNode(mbuItem);
        mbu.setViewHolder(new HeaderNodeViewBinder(this));

        SmsMbuNodeViewBinder.SmsMbuNode mbuItem2 = new SmsMbuNodeViewBinder.SmsMbuNode(
                "SD MBU","MBU");
        TreeNode mbuSms = new TreeNode(mbuItem2);
        mbuSms.setViewHolder(new SmsMbuNodeViewBinder(this));


        mbu.addChild(mbuSms);

        // CITY sits second, between NWD and RBU.
        parent.addChildren(nwd,city,rbu,comm,mbu);


    }


    /**
     * Site Status gets one leaf directly, with no header group between it and the parent, unlike
     * the other four top-level entries.
     */
    private void addSiteCodeNodes(TreeNode parent) {
        //parent is status root

        SmsMbuNodeViewBinder.SmsMbuNode siteItem = new SmsMbuNodeViewBinder.SmsMbuNode(
                "CA", "SiteCode");
        TreeNode site = new TreeNode(siteItem);
        site.setViewHolder(new SmsMbuNodeViewBinder(this));


        parent.addChild(site);
    }
}
