/*
 * Exposes the operator picker's layouts as final public fields so callers can reach each row and
 * group without lookups. A subclass resolves the views and hands them to the constructor
 * positionally; the constructor runs ViewsOnlyBinding first, then copies each stored layout into a
 * field whose name follows the operator rather than the view id.
 */
package com.quanevo.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Holds the operator picker's four service groups and their operator rows under the names the
 * operator page reads; the views are passed in id-name order, the images first.
 */
public abstract class FragmentOperatorSelectBinding extends ViewsOnlyBinding {

    public final LinearLayout airtelDth;
    public final LinearLayout airtelPostpaid;
    /**
     * Prepaid rows drop the Prepaid suffix: airtel holds layoutAirtelPrepaid, and bsnlNormal,
     * bsnlSpecial, jio, mtnlSpecial and mtnlTopup follow the same pattern.
     */
    public final LinearLayout airtel;
    public final LinearLayout bsnlNormal;
    public final LinearLayout bsnlPostpaid;
    public final LinearLayout bsnlSpecial;
    public final LinearLayout bigTv;
    /**
     * layoutDth, layoutElectricity, layoutPostpaid and layoutPrepaid hold the group containers
     * from the ...Operators ids, not single operator rows.
     */
    public final LinearLayout layoutDth;
    public final LinearLayout dishTv;
    public final LinearLayout docomoPostpaid;
    public final LinearLayout layoutElectricity;
    public final LinearLayout ideaPostpaid;
    public final LinearLayout jio;
    public final LinearLayout jioPrime;
    public final LinearLayout mtnlSpecial;
    public final LinearLayout mtnlTopup;
    public final LinearLayout pspclPunjab;
    public final LinearLayout layoutPostpaid;
    public final LinearLayout layoutPrepaid;
    public final LinearLayout sunDirect;
    public final LinearLayout tataSky;
    public final LinearLayout uppclRural;
    public final LinearLayout uppclUrban;
    public final LinearLayout videoconD2h;
    public final LinearLayout vi;
    public final LinearLayout vodafonePostpaid;

    /**
     * Parameters follow id-name order rather than field order, and most share one type, so a
     * subclass that swaps two LinearLayout arguments still compiles but binds the wrong row; check
     * any change against the assignments below.
     */
    protected FragmentOperatorSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgAirtelDTH, ImageView imgAirtelPostpaid, ImageView imgAirtelPrepaid, ImageView imgBSNLNormalPrepaid, ImageView imgBSNLPostpaid, ImageView imgBSNLSpecialPrepaid, ImageView imgBigTvDTH, ImageView imgDishTvDTH, ImageView imgDocomoPostpaid, ImageView imgIdeaPostpaid, ImageView imgIdeaPrepaid, ImageView imgJioPrepaid, ImageView imgMTNLSpecialPrepaid, ImageView imgMTNLTopupPrepaid, ImageView imgPSPCL, ImageView imgTataSkyDTH, ImageView imgUppclR, ImageView imgUppclU, ImageView imgVideoconDTH, ImageView imgVodafonePostpaid, ImageView imgVodafonePrepaid, LinearLayout layoutAirtelDTH, LinearLayout layoutAirtelPostpaid, LinearLayout layoutAirtelPrepaid, LinearLayout layoutBSNLNormalPrepaid, LinearLayout layoutBSNLPostpaid, LinearLayout layoutBSNLSpecialPrepaid, LinearLayout layoutBigTvDTH, LinearLayout layoutDTHOperators, LinearLayout layoutDishTvDTH, LinearLayout layoutDocomoPostpaid, LinearLayout layoutElectricityOperators, LinearLayout layoutIdeaPostpaid, LinearLayout layoutJioPrepaid, LinearLayout layoutJioPrime, LinearLayout layoutMTNLSpecialPrepaid, LinearLayout layoutMTNLTopupPrepaid, LinearLayout layoutPSPCL, LinearLayout layoutPostpaidOperators, LinearLayout layoutPrepaidOperators, LinearLayout layoutSunDirect, LinearLayout layoutTataSkyDTH, LinearLayout layoutUPPCLRural, LinearLayout layoutUPPCLUrban, LinearLayout layoutVideoconDTH, LinearLayout layoutVodaIdeaPrepaid, LinearLayout layoutVodafonePostpaid, LinearLayout layoutVodafonePrepaid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.airtelDth = layoutAirtelDTH;
        this.airtelPostpaid = layoutAirtelPostpaid;
        this.airtel = layoutAirtelPrepaid;
        this.bsnlNormal = layoutBSNLNormalPrepaid;
        this.bsnlPostpaid = layoutBSNLPostpaid;
        this.bsnlSpecial = layoutBSNLSpecialPrepaid;
        this.bigTv = layoutBigTvDTH;
        // Group container from layoutDTHOperators; the four group fields keep a layout prefix,
        // while the operator rows do not.
        this.layoutDth = layoutDTHOperators;
        this.dishTv = layoutDishTvDTH;
        this.docomoPostpaid = layoutDocomoPostpaid;
        this.layoutElectricity = layoutElectricityOperators;
        this.ideaPostpaid = layoutIdeaPostpaid;
        this.jio = layoutJioPrepaid;
        this.jioPrime = layoutJioPrime;
        this.mtnlSpecial = layoutMTNLSpecialPrepaid;
        this.mtnlTopup = layoutMTNLTopupPrepaid;
        this.pspclPunjab = layoutPSPCL;
        this.layoutPostpaid = layoutPostpaidOperators;
        this.layoutPrepaid = layoutPrepaidOperators;
        this.sunDirect = layoutSunDirect;
        this.tataSky = layoutTataSkyDTH;
        this.uppclRural = layoutUPPCLRural;
        this.uppclUrban = layoutUPPCLUrban;
        // videoconD2h takes layoutVideoconDTH, and vi on the next line takes
        // layoutVodaIdeaPrepaid; these names share little with their ids, so trace a row by
        // parameter name.
        this.videoconD2h = layoutVideoconDTH;
        this.vi = layoutVodaIdeaPrepaid;
        this.vodafonePostpaid = layoutVodafonePostpaid;
    }
}
