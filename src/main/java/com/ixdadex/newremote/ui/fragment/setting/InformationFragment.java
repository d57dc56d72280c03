/*
 * Shows a settings screen that lists six label/value pairs: the two stored software version
 * strings, the app's own version, and the phone's model, build and OS release. It also offers a
 * button that hands the same data on as one text. onCreateView reads the version strings from
 * PreferenceUtil, wraps each pair in a CredentialHolder, and binds the list to a ListView through
 * InformationListAdapter. It then joins the same labels and values into a single string, with
 * separators returned by ResourceHelper.decode, and the click handler puts that string into an
 * Intent built from decoded strings. The title and back views are looked up on the host activity,
 * so the fragment depends on that activity's layout.
 */
package com.ixdadex.newremote.ui.fragment.setting;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixdadex.newremote.InformationListAdapter;

import text.StringDecoderE;

import com.ixdadex.newremote.R;
import com.ixdadex.newremote.util.PreferenceUtil;

import helper.ResourceHelper;

import com.ixdadex.newremote.CredentialHolder;

import java.util.ArrayList;
import java.util.List;

import codec.StringDecoderA;

import strings.StringDecoder;

import encoding.StringDecoderC;

import cipher.StringDecoderD;

public class InformationFragment extends Fragment {

    /**
     * Replaced on every onCreateView with an adapter over the freshly built list.
     */
    InformationListAdapter informationAdapater;
    /**
     * Static, so every instance of this fragment shares it; each onCreateView replaces it with a
     * new list of six items.
     */
    private static List<CredentialHolder> objects;

    /**
     * Returns an empty string when the package manager cannot find this app's own package;
     * otherwise it returns PackageInfo.versionName unchanged.
     */
    public static String getVersionName(Context context) {
        PackageManager pm = context.getPackageManager();
        String vName = "";
        try {
            PackageInfo pInfo = pm.getPackageInfo(context.getPackageName(), 0);
            vName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return vName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_information, container, false);

        ((TextView) getActivity().findViewById(R.id.setting_title)).setText(R.string.p_setting_information);

        // The back arrow belongs to the host activity, not to this fragment's view, so its
        // listener is set again each time the view is created.
        ImageView backImgView = (ImageView) getActivity().findViewById(R.id.back);
        backImgView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Popping the parent manager's back stack returns to whichever screen
                        // pushed this fragment.
                        getParentFragmentManager().popBackStack();
                    }
                }
        );

        PreferenceUtil prefUtil = PreferenceUtil.getInstance(getContext());
        String softVer = prefUtil.getSoftVersion();

        String softVerDetail = prefUtil.getSoftVersionDetail();
        StringBuilder stringBuilder = new StringBuilder();
        // The detail string needs at least six characters, or substring throws
        // StringIndexOutOfBoundsException; any characters after the sixth are dropped. For
        // example, "010203xx" becomes "01 02 03".
        stringBuilder.append(softVerDetail.substring(0,2))
                .append(" ")
                .append(softVerDetail.substring(2,4))
                .append(" ")
                .append(softVerDetail.substring(4,6));
        String softVerDetailFormat =  stringBuilder.toString();

        objects = new ArrayList<>();

        //version
        CredentialHolder informationItem0 = new CredentialHolder();
        String versionTitle = getResources().getString(R.string.p_setting_information_version);
        informationItem0.setFirstText(versionTitle);
        informationItem0.setSecondText(softVerDetailFormat);

        //hardware
        CredentialHolder informationItem1 = new CredentialHolder();
        String hardTitle = getResources().getString(R.string.p_setting_information_hard);
        informationItem1.setFirstText(hardTitle);
        // The hardware row shows the plain soft version string, while the version row shows the
        // spaced detail string.
        informationItem1.setSecondText(softVer);

        //app version
        CredentialHolder informationItem2 = new CredentialHolder();
        String appVersionTitle = getResources().getString(R.string.p_setting_information_appversion);
        informationItem2.setFirstText(appVersionTitle);
        informationItem2.setSecondText(getVersionName(getContext()));

        //smartphone
        CredentialHolder informationItem3 = new CredentialHolder();
        String smartphoneTitle = getResources().getString(R.string.p_setting_information_smartphone);
        informationItem3.setFirstText(smartphoneTitle);
        informationItem3.setSecondText(Build.MODEL);

        //smartphone build
        CredentialHolder informationItem4 = new CredentialHolder();
        String buildTitle = getResources().getString(R.string.p_setting_information_build);
        informationItem4.setFirstText(buildTitle);
        informationItem4.setSecondText(Build.ID);

        //smartphone version os
        CredentialHolder informationItem5 = new CredentialHolder();
        String osTitle = getResources().getString(R.string.p_setting_information_os);
        informationItem5.setFirstText(osTitle);
        informationItem5.setSecondText(Build.VERSION.RELEASE);

        // Items are added in this order: version, hardware, app version, model, build, OS release.
        objects.add(informationItem0);
        objects.add(informationItem1);
        objects.add(informationItem2);
        objects.add(informationItem3);
        objects.add(informationItem4);
        objects.add(informationItem5);

        // Built with the host activity as context and the static list just filled.
        informationAdapater = new InformationListAdapter(getActivity(), 0, objects);

        ListView listView = (ListView) view.findViewById(R.id.listviewInformation);
        listView.setAdapter(informationAdapater);

        // obfuscated string constants are decoded at runtime
        StringBuilder tempStr = new StringBuilder();
        // Starts with the same pair as the version row. Each later append adds a separator from
        // ResourceHelper.decode, then a label, a space and its value, in the same order as the
        // list rows.
        tempStr.append(versionTitle).append(" ").append(softVerDetailFormat);
        int key = ResourceHelper.key();
        // The conditional on key only chooses which string is passed as the third argument to
        // decode; the key is fetched again before every pair.
        tempStr.append(ResourceHelper.decode(3, 96, key * 3 % key == 0 ? "" : StringDecoderA.decode(24, ""))).append(hardTitle).append(" ").append(softVer);
        key = ResourceHelper.key();
        tempStr.append(ResourceHelper.decode(4, 20, key * 2 % key != 0 ? ResourceHelper.decode(15, 84, "") : "")).append(appVersionTitle).append(" ").append(getVersionName(getContext()));
        key = ResourceHelper.key();
        tempStr.append(ResourceHelper.decode(2, 52, key * 2 % key != 0 ? ResourceHelper.decode(22, 59, "") : "")).append(smartphoneTitle).append(" ").append(Build.MODEL);
        key = ResourceHelper.key();
        tempStr.append(ResourceHelper.decode(5, 5, key * 2 % key != 0 ? ResourceHelper.decode(12, 33, "") : "")).append(buildTitle).append(" ").append(Build.ID);
        key = ResourceHelper.key();
        tempStr.append(ResourceHelper.decode(1, 87, key * 2 % key != 0 ? StringDecoder.decode(51, 37, "") : "")).append(osTitle).append(" ").append(Build.VERSION.RELEASE);

        // Captured as final, so the click handler passes on the values as they were when the view
        // was created rather than reading them again at click time.
        final String textforMail = tempStr.toString();
        ImageView sendMailButton = (ImageView) view.findViewById(R.id.sendMail);
        sendMailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                int actionKey = StringDecoderC.key();
                // The action, type, data URI and extra name all come from StringDecoderC.decode,
                // each with a freshly fetched key; the extra's value is textforMail.
                intent.setAction(StringDecoderC.decode(actionKey * 4 % actionKey != 0 ? StringDecoderD.decode("", 71, 5) : "", 114, 3));
                int typeKey = StringDecoderC.key();
                intent.setType(StringDecoderC.decode(typeKey * 3 % typeKey == 0 ? "" : StringDecoderE.decode("", 120), 63, 1));
                int dataKey = StringDecoderC.key();
                intent.setData(Uri.parse(StringDecoderC.decode(dataKey * 5 % dataKey != 0 ? StringDecoderA.decode(93, "") : "", 37, 2)));
                int extraKey = StringDecoderC.key();
                intent.putExtra(StringDecoderC.decode(extraKey * 5 % extraKey == 0 ? "" : StringDecoder.decode(27, 121, ""), 90, 4), textforMail);
                // Verify that the intent will resolve to an activity
                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    // Only reached when some activity resolves the intent; otherwise the click
                    // does nothing.
                    startActivity(intent);
                }
            }
        });


        // The returned view holds the list and the send button; the title and back views changed
        // above live in the activity.
        return view;
    }

}
