/*
 * Builds an SMS invitation for a guest and hands it to the device's messaging app. sendTextInvite
 * fills the parent text template with the invitee's first name, an invitation URL and an
 * access-details block from buildAccessDetails. It then publishes an ACCESS_TEXT_SHARED metric
 * event and calls sendSms. buildAccessDetails returns a fixed resource string unless the invite's
 * account id matches the legacy-guest role. In that case it joins one segment per padless code and
 * then one per keypad code, each rendered by buildMessageSegment through StrSubstitutor from
 * configuration templates and a token map shared by all segments.
 */
package com.amazon.cosmos.ui.guestaccess.sharing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.amazon.cosmos.R;
import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;
import com.amazon.cosmos.metrics.kinesis.event.UserProfileEvent;
import com.amazon.cosmos.ui.guestaccess.data.AccessCodeInfo;
import com.amazon.cosmos.ui.guestaccess.data.SendInviteModel;
import com.amazon.cosmos.ui.guestaccess.data.profiles.RoleId;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.TextUtilsComppai;

import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang.text.StrSubstitutor;

public class SharingHelper {
    private static final String logTag = LogUtils.getTag(SharingHelper.class);

    private final ServiceConfigurations configurations;

    private final Context context;

    private final KinesisHelper kinesisHelper;

    // Creates the intent for a given action
    Function<String, Intent> intentFactory = Intent::new;

    @Inject
    public SharingHelper(Context context, ServiceConfigurations configurations, KinesisHelper kinesisHelper) {
        this.context = context;
        this.configurations = configurations;
        this.kinesisHelper = kinesisHelper;
    }

    /**
     * Mutates the caller's tokenValues: apName gets the profile id, the guest name is stored under
     * gateCode, and the code goes under keypadCode or accessCode depending on isKeypad. Entries
     * added earlier, such as shortCode, stay in the map and are visible to both templates.
     */
    private String buildMessageSegment(Map<String, String> tokenValues, AccessCodeInfo codeInfo, String codeTemplate,
                                              String guestNameTemplate, boolean isKeypad) {
        String guestName = codeInfo.getGuestName();
        tokenValues.put("apName", codeInfo.getProfileId());
        if (isKeypad) {
            tokenValues.put("keypadCode", codeInfo.getAccessCode());
        } else {
            tokenValues.put("accessCode", codeInfo.getAccessCode());
        }
        tokenValues.put("gateCode", guestName);

        StrSubstitutor strSubstitutor = new StrSubstitutor(tokenValues);
        String text = strSubstitutor.replace(codeTemplate);

        // The guest-name template is appended after one space only when the guest name is
        // non-empty; otherwise the segment is the code template alone.
        if (!TextUtilsComppai.isEmpty(guestName)) {
            text += " " + strSubstitutor.replace(guestNameTemplate);
        }

        return text;
    }

    /**
     * Opens the messaging app with the text prefilled. When the number is empty, the URI is a bare
     * "sms:" with no address extra, so the recipient is left to the user. If the intent can't be
     * created, a toast is shown and nothing is sent.
     */
    private void sendSms(String phoneNumber, String text) {
        Intent intent;
        try {
            intent = intentFactory.apply(Intent.ACTION_SENDTO);
        } catch (Exception e) {
            LogUtils.error(logTag, "Failed to create intent", e);
            Toast.makeText(context, "Failed to generate message, please try again later", Toast.LENGTH_SHORT).show();
            return;
        }
        intent.setType("vnd.android-dir/mms-sms");

        String uri = "sms:";
        if (!TextUtilsComppai.isEmpty(phoneNumber)) {
            uri = uri + phoneNumber;
            intent.putExtra("address", phoneNumber);
        }

        intent.setData(Uri.parse(uri));
        intent.putExtra("sms_body", text);
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a Context that
        // is not an Activity, and the injected Context may be one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    String buildAccessDetails(SendInviteModel inviteModel) {
        // Roles other than the legacy guest get a single fixed string and skip the code templates
        // entirely.
        if (!RoleId.LEGACY_GUEST.equalsRoleId(inviteModel.getAccountId())) {
            return ResourceHelper.getString(R.string.sharing_text);
        }

        String codeMessageTemplate = configurations.getAccessSharingPadlessCodeTemplate();
        String keyPadMsgTemplate = configurations.getAccessSharingKeypadCodeTemplate();
        String guestNameMsgTemplate = configurations.getAccessSharingGateCodeTemplate();
        String shortCode = configurations.getAccessSharingTextShortCode();
        List<AccessCodeInfo> gateCodes = inviteModel.getPadlessAccessCodes();
        List<AccessCodeInfo> padCodes = inviteModel.getKeypadAccessCodes();
        boolean hasKeyPad = !padCodes.isEmpty();
        String text = "";

        Map<String, String> tokenValues = new HashMap<>();
        tokenValues.put("shortCode", shortCode);
        // A blank line follows each padless segment except the last, which still gets one if
        // keypad segments follow. For example, padless codes G1 and G2 with keypad code K1 give
        // G1, blank line, G2, blank line, K1.
        for (Iterator<AccessCodeInfo> iterator = gateCodes.iterator(); iterator.hasNext();) {
            AccessCodeInfo code = iterator.next();
            text += buildMessageSegment(tokenValues, code, codeMessageTemplate, guestNameMsgTemplate, false);
            if (hasKeyPad || iterator.hasNext()) {
                text += "\n\n";
            }
        }

        // Removing the last padless code keeps keypad templates from resolving accessCode to a
        // value left over from the first loop.
        tokenValues.remove("accessCode");

        for (Iterator<AccessCodeInfo> iterator = padCodes.iterator(); iterator.hasNext();) {
            AccessCodeInfo code = iterator.next();
            text += buildMessageSegment(tokenValues, code, keyPadMsgTemplate, guestNameMsgTemplate, true);
            if (iterator.hasNext()) {
                text += "\n\n";
            }
        }

        return text;
    }

    public void sendTextInvite(SendInviteModel inviteModel) {
        Map<String, String> tokenValues = new HashMap<>();
        String firstName = TextUtilsComppai.getFirstWord(inviteModel.getName());
        tokenValues.put("firstName", firstName);
        tokenValues.put("apDetails", buildAccessDetails(inviteModel));
        tokenValues.put("invitationUrl", configurations.getAccessSharingInvitationUrl());
        // The success event is published before the SMS intent is built, so it is recorded even
        // when sendSms fails to create the intent.
        List<UserProfileEvent> userProfileEvents = new UserProfileEvent.UserProfileEventBuilder()
                .withSuccess(true)
                .withAction("ACCESS_TEXT_SHARED")
                .withProfileId(inviteModel.getProfileId())
                .withProfileType(KinesisHelper.getRoleType(inviteModel.getAccountId()))
                .withSharedResources(inviteModel.getSharedResources())
                .build();
        kinesisHelper.publishEvents(userProfileEvents);
        StrSubstitutor strSubstitutor = new StrSubstitutor(tokenValues);
        String text = strSubstitutor.replace(configurations.getAccessSharingParentTextTemplate());

        // The model's owner id is passed as the destination number.
        sendSms(inviteModel.getOwnerId(), text);
    }
}
