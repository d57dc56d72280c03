/*
 * Builds a developer screen with three jobs. Five spinners, filled from string-array resources,
 * choose values that the test button writes into PreferenceUtil before closing the screen;
 * selection events are ignored, so nothing is stored until that click. A row of buttons each fire
 * one action: a ReadCarWhatsNewResult broadcast, a door-open reminder notification, or a
 * ReceiveHistoryRecorder entry. The lower panel runs a random frame through ByteEncoder:
 * dataBuffer is filled on create and on clear, the encrypt button turns it into encodedBytes, and
 * the decrypt button passes those to ByteEncoder.toByteList, with each stage shown as text.
 * ByteEncoder is initialized in onCreate and released in onDestroy.
 */
package com.ixdadex.newremote.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixdadex.newremote.CharsetNameProvider;
import com.ixdadex.newremote.CommandFrameBuilder;
import com.ixdadex.newremote.CommandSet;
import com.ixdadex.newremote.CryptoException;
import com.ixdadex.newremote.LastIndexFinder;
import com.ixdadex.newremote.TextLogger;
import com.ixdadex.newremote.NewRemoteStringDecoder;
import com.ixdadex.newremote.R;
import com.ixdadex.newremote.ReceiveHistoryRecorder;
import com.ixdadex.newremote.TextPrefixer;
import com.ixdadex.newremote.Const.ConstKeyDecoder;
import com.ixdadex.newremote.entity.CloseReservationStringDecoder;
import com.ixdadex.newremote.entity.ReadCarWhatsNewResult;
import com.ixdadex.newremote.util.BroadcastUtil;
import com.ixdadex.newremote.util.ByteEncoder;
import com.ixdadex.newremote.util.NotificationUtil;
import com.ixdadex.newremote.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.Random;

public class DeveloperActivity extends Activity implements AdapterView.OnItemSelectedListener {

    /**
     * Public spinners whose current selections the test handler reads; each gets its adapter and
     * this activity as listener in onCreate.
     */
    public Spinner openReservationSpinner;
    public Spinner closeReservationSpinner;
    public Spinner pushOpeningSpinner;
    public Spinner pushClosingSpinner;
    public Spinner reservationCancelSpinner;

    /**
     * Option arrays loaded from resources in onCreate that back the matching spinner adapters, so
     * every selection is an entry of one of these arrays.
     */
    public String[] openReservationItems;
    public String[] closeReservationItems;
    public String[] pushOpeningItems;
    public String[] pushClosingItems;
    public String[] reservationCancelItems;

    /**
     * Plain frame of ByteEncoder.FRAME_SIZE bytes, rebuilt by resetDataBuffer on create and on
     * clear.
     */
    private byte[] dataBuffer;

    /**
     * Result of the last encrypt click; null before the first one and after clear, and the input
     * of the decrypt handler.
     */
    private byte[] encodedBytes;

    /**
     * Output of ByteEncoder.toByteList for encodedBytes; while it is non-null, decrypt clicks do
     * nothing, and only clear sets it back to null.
     */
    private ArrayList<Byte> byteList;

    private TextView languageText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developer);

        openReservationSpinner = findViewById(R.id.spinnerOpenReservation);
        closeReservationSpinner = findViewById(R.id.spinnerCloseReservation);
        pushOpeningSpinner = findViewById(R.id.spinnerPushOpening);
        pushClosingSpinner = findViewById(R.id.spinnerPushClosing);
        reservationCancelSpinner = findViewById(R.id.spinnerReservationCancel);
        openReservationItems = getResources().getStringArray(R.array.openReservation);
        closeReservationItems = getResources().getStringArray(R.array.closeReservation);
        pushOpeningItems = getResources().getStringArray(R.array.pushOpening);
        pushClosingItems = getResources().getStringArray(R.array.pushClosing);
        reservationCancelItems = getResources().getStringArray(R.array.ReservationCancel);
        languageText = findViewById(R.id.language);
        PreferenceUtil pref = PreferenceUtil.getInstance(getApplicationContext());
        // Shows the stored integer preference as decimal text, so 0 is shown as "0"; the same pref
        // instance later supplies the encryption key shown on screen.
        languageText.setText(Integer.toString(pref.readZeroIntPref()));

        // Each adapter uses the platform spinner row and dropdown layouts over one resource array;
        // the five blocks differ only in the array.
        ArrayAdapter<String> openReservationSpinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, openReservationItems);
        openReservationSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ArrayAdapter<String> closeReservationSpinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, closeReservationItems);
        closeReservationSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ArrayAdapter<String> pushOpeningSpinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, pushOpeningItems);
        pushOpeningSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ArrayAdapter<String> pushClosingSpinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, pushClosingItems);
        pushClosingSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ArrayAdapter<String> reservationCancelSpinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, reservationCancelItems);
        reservationCancelSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Registering this activity as listener does not store anything, because onItemSelected is
        // empty.
        openReservationSpinner.setAdapter(openReservationSpinnerAdapter);
        openReservationSpinner.setOnItemSelectedListener(this);

        closeReservationSpinner.setAdapter(closeReservationSpinnerAdapter);
        closeReservationSpinner.setOnItemSelectedListener(this);

        pushOpeningSpinner.setAdapter(pushOpeningSpinnerAdapter);
        pushOpeningSpinner.setOnItemSelectedListener(this);

        pushClosingSpinner.setAdapter(pushClosingSpinnerAdapter);
        pushClosingSpinner.setOnItemSelectedListener(this);

        reservationCancelSpinner.setAdapter(reservationCancelSpinnerAdapter);
        reservationCancelSpinner.setOnItemSelectedListener(this);

        Button testButton = findViewById(R.id.test);
        testButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The casts hold because every adapter is an ArrayAdapter<String>; a spinner whose
                // array is empty has no selection and yields null here.
                String openReservation = (String) openReservationSpinner.getSelectedItem();
                String closeReservation = (String) closeReservationSpinner.getSelectedItem();
                String pushOpening = (String) pushOpeningSpinner.getSelectedItem();
                String pushClosing = (String) pushClosingSpinner.getSelectedItem();
                String reservationCancel = (String) reservationCancelSpinner.getSelectedItem();
                // Logs each chosen value at debug level under its own tag before it is stored.
                TextLogger.logDebug(NewRemoteStringDecoder.decode("", 34, 5), openReservation);
                TextLogger.logDebug(ConstKeyDecoder.decode("", 2), closeReservation);
                TextLogger.logDebug(CharsetNameProvider.decode("", 2), pushOpening);
                TextLogger.logDebug(TextPrefixer.decode(81, 3, ""), pushClosing);
                TextLogger.logDebug(CloseReservationStringDecoder.decode(104, 1, ""), reservationCancel);
                // Stores all five choices together, and then finish closes the screen; leaving the
                // screen any other way stores nothing.
                final PreferenceUtil pref = PreferenceUtil.getInstance(getApplicationContext());
                pref.setOpenReservation(openReservation);
                pref.setCloseReservation(closeReservation);
                pref.setPushOpening(pushOpening);
                pref.setPushClosing(pushClosing);
                pref.setReservationCancel(reservationCancel);
                finish();
            }
        });
        ((Button) findViewById(R.id.notice1)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a success result and broadcasts it through BroadcastUtil with the
                // application context; no spinner or preference state is involved.
                final ReadCarWhatsNewResult result = new ReadCarWhatsNewResult();
                result.setReadCarWhatsNewResult(ReadCarWhatsNewResult.Status.Success);
                BroadcastUtil.sendReadCarWhatsNewResult(getApplicationContext(), result);
            }
        });
        ((Button) findViewById(R.id.notice2)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String title;
                // Records the reminder in the receive history first, then shows a notification
                // whose title and body both use p_remainder_door_open, tagged with the
                // DOOR_OPEN_REMINDER command.
                ReceiveHistoryRecorder.recordRemainderDoorOpen(DeveloperActivity.this);
                title = getString(R.string.p_remainder_door_open);
                NotificationUtil.showNotification(DeveloperActivity.this, title,
                        getString(R.string.app_name), getString(R.string.p_remainder_door_open),
                        CommandSet.Command.DOOR_OPEN_REMINDER);
            }
        });
        ((Button) findViewById(R.id.notice3)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CryptoException from the recorder is swallowed, so a failed record shows no
                // message; the same holds for every monitor button below.
                try {
                    ReceiveHistoryRecorder.recordVehicleInfoSet1(DeveloperActivity.this);
                } catch (CryptoException e) {
                }
            }
        });
        ((Button) findViewById(R.id.notice4)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ReceiveHistoryRecorder.recordVehicleInfoSet4(DeveloperActivity.this);
                } catch (CryptoException e) {
                }
            }
        });
        ((Button) findViewById(R.id.monita1)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Each monitor button calls one ReceiveHistoryRecorder method, and the method
                    // names do not follow the button numbers: monita3 calls recordLogInfo1Quietly
                    // and monita5 calls recordLogInfo1Set3.
                    ReceiveHistoryRecorder.recordLogInfo1Set2(DeveloperActivity.this);
                } catch (CryptoException e) {
                }
            }
        });
        ((Button) findViewById(R.id.monita2)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ReceiveHistoryRecorder.recordLogInfo2(DeveloperActivity.this);
                } catch (CryptoException e) {
                }
            }
        });
        ((Button) findViewById(R.id.monita3)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ReceiveHistoryRecorder.recordLogInfo1Quietly(DeveloperActivity.this);
                } catch (CryptoException e) {
                }
            }
        });
        ((Button) findViewById(R.id.monita4)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ReceiveHistoryRecorder.recordLogInfo1Set4(DeveloperActivity.this);
                } catch (CryptoException e) {
                }
            }
        });
        ((Button) findViewById(R.id.monita5)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ReceiveHistoryRecorder.recordLogInfo1Set3(DeveloperActivity.this);
                } catch (CryptoException e) {
                }
            }
        });
        ((Button) findViewById(R.id.monita6)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ReceiveHistoryRecorder.recordLogInfo1Set5(DeveloperActivity.this);
                } catch (CryptoException e) {
                }
            }
        });

        ((TextView) findViewById(R.id.encryption_key)).setText(pref.getEncryptionKey());

        // Must run before the encrypt and decrypt handlers use ByteEncoder; onDestroy pairs it
        // with release.
        ByteEncoder.initialize(getApplicationContext());

        // Draws the first random frame and shows it with formatBytes, which returns null on
        // CryptoException.
        resetDataBuffer();
        final TextView dataTextView = findViewById(R.id.data);
        dataTextView.setText(formatBytes(dataBuffer));
        final TextView decryptedTextView = findViewById(R.id.dec_data);
        final TextView encryptedTextView = findViewById(R.id.enc_data);

        final Button decryptButton = findViewById(R.id.dec_button);
        decryptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Converts only once per cleared state: a second click, or a click after
                // re-encrypting without clear, keeps the earlier list and text.
                if (byteList == null) {
                    byteList = ByteEncoder.toByteList(encodedBytes);
                    decryptedTextView.setText(formatByteListOrNull(byteList));
                }
            }
        });

        ((Button) findViewById(R.id.enc_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Encrypts the current dataBuffer, so repeated clicks encrypt the same frame
                // again; the decrypt button is enabled only from this point.
                encodedBytes = ByteEncoder.encryptBytes(dataBuffer);
                encryptedTextView.setText(formatBytesOrNull(encodedBytes));
                decryptButton.setEnabled(true);
            }
        });

        ((Button) findViewById(R.id.clear_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets both derived stages and disables decrypt so it cannot run on a null
                // encodedBytes, then draws a new random frame.
                encodedBytes = null;
                byteList = null;
                decryptButton.setEnabled(false);

                decryptedTextView.setText("");
                encryptedTextView.setText("");

                resetDataBuffer();
                dataTextView.setText(formatBytesOrNull(dataBuffer));
            }
        });
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs before release; a CryptoException from release is ignored, so
        // teardown continues without it.
        try {
            super.onDestroy();
            ByteEncoder.release();
        } catch (CryptoException e) {
        }
    }

    /**
     * Empty because spinner choices are read only when the test button is clicked.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Builds a zeroed frame of FRAME_SIZE bytes, sets byte 0 to CommandFrameBuilder.LENGTH and
     * fills bytes 1 through 17 with random values, so FRAME_SIZE must be at least 18; any bytes
     * after index 17 stay zero.
     */
    private void resetDataBuffer() {

        final Random rnd = new Random();

        dataBuffer = new byte[ByteEncoder.FRAME_SIZE];

        dataBuffer[0] = CommandFrameBuilder.LENGTH;

        for (int i = 1; i < 17 + 1; ++i) {
            // The cast keeps the low 8 bits of the random int, so 0x12345678 becomes 0x78.
            dataBuffer[i] = (byte) rnd.nextInt();
        }
    }

    /**
     * Wrapper used by the handlers; formatBytes already returns null on CryptoException, and a
     * null array still throws NullPointerException because only CryptoException is caught.
     */
    private String formatBytesOrNull(byte[] bytes) {
        try {
            return formatBytes(bytes);
        } catch (CryptoException e) {
            return null;
        }
    }

    /**
     * Appends one formatted piece per byte in array order, using a format string from
     * LastIndexFinder.decode; an empty array gives an empty string.
     */
    private String formatBytes(byte[] bytes) {
        try {
            final StringBuilder sb = new StringBuilder();
            for (int i = 0; i < bytes.length; ++i) {
                sb.append(String.format(LastIndexFinder.decode(2, ""), bytes[i]));
            }
            return sb.toString();
        } catch (CryptoException e) {
            return null;
        }
    }

    private String formatByteListOrNull(ArrayList<Byte> byteList) {
        try {
            return formatByteList(byteList);
        } catch (CryptoException e) {
            return null;
        }
    }

    /**
     * Formats exactly FRAME_SIZE entries whatever the list's size, so the list must hold at least
     * that many elements or get throws IndexOutOfBoundsException, and any extra entries are not
     * shown.
     */
    private String formatByteList(ArrayList<Byte> byteList) {
        try {
            final StringBuilder sb = new StringBuilder();
            for (int i = 0; i < ByteEncoder.FRAME_SIZE; ++i) {
                sb.append(String.format(CloseReservationStringDecoder.decode(92, 2, ""), byteList.get(i)));
            }
            return sb.toString();
        } catch (CryptoException e) {
            return null;
        }
    }
}
