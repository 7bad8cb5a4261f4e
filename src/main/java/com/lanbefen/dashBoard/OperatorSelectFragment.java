/*
 * Shows one of four groups of operator tiles, picked by matching the static Session.serviceType
 * without regard to case, so that field must hold a value before the view is created. Each tap on
 * a tile writes three static Session fields: the operator id field for its own service,
 * operatorName, and serviceType in fixed casing. It then calls openViewPager, which starts
 * MasterFragmentManagerActivity with a "viewpagername" extra equal to that same service string.
 * This fragment passes the choice on only through those Session fields and the page name in the
 * intent.
 */
package com.lanbefen.dashBoard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.quanevo.R;
import com.quanevo.binding.FragmentOperatorSelectBinding;
import com.lanbefen.common.Session;

/**
 * Lists the operators for the service named in Session.serviceType. A tap stores the
 * operator's id, display name and service type in static Session fields, then opens
 * MasterFragmentManagerActivity on the matching page.
 */
public class OperatorSelectFragment extends Fragment {

    /**
     * Root of the inflated layout, set in onCreateView and returned from it as this fragment's
     * view.
     */
    View rootView;

    /**
     * Generated binding for fragment_operator_select. It holds the four group layouts and one
     * field per operator tile, and each onCreateView replaces it.
     */
    FragmentOperatorSelectBinding binding;

    /**
     * Opens MasterFragmentManagerActivity and tells it which page to show through the
     * "viewpagername" extra. Every caller passes the same string it has just stored in
     * Session.serviceType, for example "DTH" for a DTH tile.
     */
    private void openViewPager(String name) {
        Intent intent = new Intent(getContext(), MasterFragmentManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("viewpagername", name);
        intent.putExtras(bundle);
        startActivity(intent);
        // Runs after startActivity so the custom enter and exit animations replace the default
        // transition for this launch. getActivity() must not be null here, which holds while the
        // fragment is attached and receiving clicks.
        getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; adding it here as well would give the view a second parent.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_operator_select, container, false);
        rootView = binding.getRoot();


        /* OPERATOR */

        binding.layoutPrepaid.setVisibility(View.GONE);
        binding.layoutPostpaid.setVisibility(View.GONE);
        binding.layoutDth.setVisibility(View.GONE);
        binding.layoutElectricity.setVisibility(View.GONE);

        // All four groups are hidden first, so at most one is shown and an unrecognised service
        // shows none. Matching ignores case. A null Session.serviceType throws here.
        if (Session.serviceType.equalsIgnoreCase("Prepaid")) {
            binding.layoutPrepaid.setVisibility(View.VISIBLE);
        } else if (Session.serviceType.equalsIgnoreCase("DTH")) {
            binding.layoutDth.setVisibility(View.VISIBLE);
        } else if (Session.serviceType.equalsIgnoreCase("Postpaid")) {
            binding.layoutPostpaid.setVisibility(View.VISIBLE);
        } else if (Session.serviceType.equalsIgnoreCase("Electricity")) {
            binding.layoutElectricity.setVisibility(View.VISIBLE);
        }

        // Prepaid tiles write only prepaidOperatorId. dthOperatorId, postpaidOperatorId and
        // electricityOperatorId keep whatever earlier taps left in them, so the id field that
        // matches serviceType is the one this tap set.
        binding.airtel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Session.prepaidOperatorId = "2";
                Session.operatorName = "Airtel";
                // Rewrites serviceType even though it already matched. The check above ignores
                // case, so a stored "prepaid" becomes "Prepaid" here, the same string passed to
                // openViewPager.
                Session.serviceType = "Prepaid";
                openViewPager("Prepaid");
            }
        });

        // Every listener does the same three Session writes and one openViewPager call, and the
        // listeners differ only in their literal values. A new tile needs a new view in the
        // layout, which gives the binding a field, and a block like this one.
        binding.vi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Session.prepaidOperatorId = "86";
                Session.operatorName = "VI";
                Session.serviceType = "Prepaid";
                openViewPager("Prepaid");
            }
        });

        binding.jio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Session.prepaidOperatorId = "15";
                Session.operatorName = "Jio";
                Session.serviceType = "Prepaid";
                openViewPager("Prepaid");
            }
        });

        binding.bsnlNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Session.prepaidOperatorId = "7";
                Session.operatorName = "BSNL Normal";
                Session.serviceType = "Prepaid";
                openViewPager("Prepaid");
            }
        });

        binding.bsnlSpecial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Session.prepaidOperatorId = "37";
                Session.operatorName = "BSNL Special";
                Session.serviceType = "Prepaid";
                openViewPager("Prepaid");
            }
        });

        binding.jioPrime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Session.prepaidOperatorId = "79";
                Session.operatorName = "Jio Prime";
                Session.serviceType = "Prepaid";
                openViewPager("Prepaid");
            }
        });

        binding.mtnlTopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Session.prepaidOperatorId = "77";
                Session.operatorName = "MTNL Topup";
                Session.serviceType = "Prepaid";
                openViewPager("Prepaid");
            }
        });

        binding.mtnlSpecial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Session.prepaidOperatorId = "26";
                Session.operatorName = "MTNL Special";
                Session.serviceType = "Prepaid";
                openViewPager("Prepaid");
            }
        });

        // DTH tiles follow the same pattern. They write dthOperatorId and set both serviceType and
        // the page name to "DTH".
        binding.airtelDth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Session.dthOperatorId = "4";
                Session.operatorName = "Airtel DTH";
                Session.serviceType = "DTH";
                openViewPager("DTH");
            }
        });

        binding.dishTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Session.dthOperatorId = "28";
                Session.operatorName = "Dish TV";
                Session.serviceType = "DTH";
                openViewPager("DTH");
            }
        });

        binding.bigTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Session.dthOperatorId = "29";
                Session.operatorName = "Big TV";
                Session.serviceType = "DTH";
                openViewPager("DTH");
            }
        });

        binding.tataSky.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Session.dthOperatorId = "5";
                Session.operatorName = "Tata Sky";
                Session.serviceType = "DTH";
                openViewPager("DTH");
            }
        });

        binding.videoconD2h.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Session.dthOperatorId = "8";
                Session.operatorName = "Videocon D2H";
                Session.serviceType = "DTH";
                openViewPager("DTH");
            }
        });

        binding.sunDirect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Session.dthOperatorId = "30";
                Session.operatorName = "Sun Direct";
                Session.serviceType = "DTH";
                openViewPager("DTH");
            }
        });

        // Postpaid tiles write postpaidOperatorId and use "Postpaid" for both serviceType and the
        // page name.
        binding.airtelPostpaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Session.postpaidOperatorId = "34";
                Session.operatorName = "Airtel Postpaid";
                Session.serviceType = "Postpaid";
                openViewPager("Postpaid");
            }
        });

        binding.ideaPostpaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Session.postpaidOperatorId = "32";
                Session.operatorName = "Idea Postpaid";
                Session.serviceType = "Postpaid";
                openViewPager("Postpaid");
            }
        });

        binding.vodafonePostpaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Session.postpaidOperatorId = "27";
                Session.operatorName = "Vodafone Postpaid";
                Session.serviceType = "Postpaid";
                openViewPager("Postpaid");
            }
        });

        binding.docomoPostpaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Session.postpaidOperatorId = "31";
                Session.operatorName = "Docomo Postpaid";
                Session.serviceType = "Postpaid";
                openViewPager("Postpaid");
            }
        });

        binding.bsnlPostpaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Session.postpaidOperatorId = "19";
                Session.operatorName = "BSNL Postpaid";
                Session.serviceType = "Postpaid";
                openViewPager("Postpaid");
            }
        });

        // Electricity tiles write electricityOperatorId and use "Electricity" for both serviceType
        // and the page name. operatorName stores the exact display text, brackets and all, for
        // example "UPPCL-(RURAL)".
        binding.uppclRural.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Session.electricityOperatorId = "64";
                Session.operatorName = "UPPCL-(RURAL)";
                Session.serviceType = "Electricity";
                openViewPager("Electricity");
            }
        });

        binding.uppclUrban.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Session.electricityOperatorId = "65";
                Session.operatorName = "UPPCL-(URBAN)";
                Session.serviceType = "Electricity";
                openViewPager("Electricity");
            }
        });

        binding.pspclPunjab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Session.electricityOperatorId = "76";
                Session.operatorName = "PSPCL-(Punjab)";
                Session.serviceType = "Electricity";
                openViewPager("Electricity");
            }
        });

        // The listeners are attached to views inside this root, so they last as long as this view
        // does.
        return rootView;
    }


    /**
     * Only the base behaviour runs. binding and rootView still point at the destroyed view until
     * the next onCreateView replaces them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
