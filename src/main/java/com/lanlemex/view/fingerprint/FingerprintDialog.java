/*
 * Shows a fingerprint prompt and ties the PIN to a fingerprint-protected AES key in the Android
 * keystore. PinCipherTask loads the keystore, ensures the key exists, and builds an AES/CBC/PKCS7
 * cipher for encryption when a PIN argument was given, or for decryption otherwise, before it
 * starts listening. On a recognised finger, onSuccess uses the unlocked cipher to store or recover
 * the PIN, shows success, and after a delay passes the result to the host's PinCallback. The IV
 * and the ciphertext are both kept in AppPreferences as Base64 strings.
 */
package com.lanlemex.view.fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.lanlemex.R;
import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.databinding.DialogFingerprintBinding;
import com.lanlemex.view.fingerprint.auth.FingerprintAuthCallback;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import timber.log.Timber;

/**
 * Encrypts the PIN with a fingerprint-bound key when a PIN is passed in,
 * otherwise decrypts the stored PIN after a successful fingerprint scan.
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class FingerprintDialog extends DialogFragment implements FingerprintAuthCallback.AuthListener {

    public static final String TAG = FingerprintDialog.class.getSimpleName();
    /**
     * The argument key that newInstance(String) writes and onCreateView reads back. Whether a PIN
     * is present under it decides between enrolling and decrypting.
     */
    private static final String PIN = "PIN";
    /**
     * The alias of the single keystore entry. createKey(true) deletes and recreates it, after
     * which a PIN stored under the old key can no longer be decrypted.
     */
    private static final String KEY_ALIAS = "userPin";
    private static final String KEYSTORE = "AndroidKeyStore";
    /**
     * How long the success state stays visible before the dialog closes and reports the PIN.
     */
    private static final long SUCCESS_DELAY_MILLIS = 1300;
    /**
     * How long a failure message stays before resetHintRunnable restores the hint.
     */
    private static final long ERROR_TIMEOUT_MILLIS = 1600;

    /**
     * Restores the idle hint text, colour and icon. It is posted on statusText, so removeCallbacks
     * on that view cancels a pending reset.
     */
    private Runnable resetHintRunnable = new Runnable() {
        @Override
        public void run() {
            binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.fingerprint_hint));
            binding.statusText.setText(context.getString(R.string.Fingerprint_hint));
            binding.fingerprintIcon.setImageResource(R.drawable.ic_fingerprint);
        }
    };

    /**
     * Wraps the current cipher for FingerprintManager. PinCipherTask calls it last, after
     * initCipherMode has initialised the cipher, and a failure is reported as false instead of
     * being thrown.
     */
    private boolean createCryptoObject() {
        try {
            cryptoObject = new FingerprintManager.CryptoObject(cipher);
            return true;
        } catch (Exception e) {
            Timber.i(e);
            return false;
        }
    }

    private PinCallback callback;
    private Context context;
    private DialogFingerprintBinding binding;
    private FingerprintManager fingerprintManager;
    private KeyStore keyStore;
    private KeyGenerator keyGenerator;
    private Cipher cipher;
    private FingerprintManager.CryptoObject cryptoObject;
    private String pin;
    private FingerprintAuthCallback authHelper;
    private PinCipherTask task;
    /**
     * PinCipherTask sets this on its background thread, and onSuccess reads it on the main thread
     * to choose between storing and decrypting the PIN.
     */
    private boolean enrolling;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host activity must implement PinCallback; any other host throws ClassCastException
        // here.
        callback = (PinCallback) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppCompatAlertDialogStyle);
        fingerprintManager = context.getSystemService(FingerprintManager.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fingerprint, container, false);
        // A missing bundle or key leaves pin null, which PinCipherTask treats as decrypt mode.
        pin = getArguments() != null ? getArguments().getString(PIN, null) : null;
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    public void onPause() {
        if (authHelper != null) {
            authHelper.cancel();
        }
        if (task != null) {
            task.cancel(true);
        }
        // Dismissing on pause means the prompt never outlives leaving the screen; the dialog has
        // to be shown again to retry.
        dismiss();
        super.onPause();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setTitle(R.string.Fingerprint_hint);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
                return true;
            }
            return false;
        });
        binding.cancelButton.setOnClickListener(v -> dismiss());
        // Key and cipher setup start only once the view exists, because the listening they lead to
        // updates binding views.
        task = new PinCipherTask(pin);
        task.execute((Void) null);
    }

    public static FingerprintDialog newInstance(String pin) {
        Bundle args = new Bundle();
        args.putString(PIN, pin);
        FingerprintDialog dialog = new FingerprintDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public static FingerprintDialog newInstance() {
        return new FingerprintDialog();
    }

    /**
     * Only obtains the cipher object; initCipherMode later binds it to the key and a mode.
     */
    private boolean initCipher() {
        try {
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            return true;
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            Timber.i(e);
            return false;
        }
    }

    private boolean initKeyStore() {
        try {
            keyStore = KeyStore.getInstance(KEYSTORE);
            keyStore.load(null);
            return true;
        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
            Timber.i(e);
            return false;
        }
    }

    /**
     * The PIN is encoded with the platform default charset, and decryptPin decodes it the same
     * way. Errors are logged and not rethrown; the result tells whether the PIN was stored.
     */
    public boolean encryptAndStorePin(String pin) {
        Timber.tag(TAG).i("Encrypting...");
        try {
            // The cipher must already be in encrypt mode and unlocked by the fingerprint, which
            // onSuccess arranges by taking it from the result. A null pin throws inside the try,
            // so the method returns false.
            byte[] valueByte = cipher.doFinal(pin.getBytes());
            String encrypted = Base64.encodeToString(valueByte, Base64.NO_WRAP);
            AppPreferences preferences = new AppPreferences(context);
            preferences.setStringPreference(AppPreferences.PreferenceKey.FINGERPRINT_PIN, encrypted);
            return true;
        } catch (Exception e) {
            Timber.i(e);
            return false;
        }
    }

    public void showSuccess(String pin) {
        // Any pending hint reset is cancelled first so it cannot overwrite the success state. The
        // dismiss and the callback run 1300 ms later, and the callback is skipped if the dialog
        // has been detached by then.
        binding.statusText.removeCallbacks(resetHintRunnable);
        binding.fingerprintIcon.setImageResource(R.drawable.ic_fingerprint_success);
        binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.fingerprint_success));
        binding.statusText.setText(context.getString(R.string.Fingerprint_success));
        binding.fingerprintIcon.postDelayed(
                () -> {
                    dismiss();
                    if (callback != null) {
                        callback.onPinVerified(pin);
                    }
                },
                SUCCESS_DELAY_MILLIS);
    }

    @Override
    public void onFailure() {
        binding.fingerprintIcon.setImageResource(R.drawable.ic_fingerprint_error);
        binding.statusText.setText(context.getString(R.string.Fingerprint_authentication_failed));
        binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.fingerprint_warning));
        // Removing before posting keeps only one reset pending, so after repeated failures the
        // hint returns 1600 ms after the last one.
        binding.statusText.removeCallbacks(resetHintRunnable);
        binding.statusText.postDelayed(resetHintRunnable, ERROR_TIMEOUT_MILLIS);
    }

    @Override
    public void onSuccess(FingerprintManager.AuthenticationResult result) {
        // Uses the cipher carried by the authentication result, which is the one the fingerprint
        // authorised for this key.
        cipher = result.getCryptoObject().getCipher();
        if (enrolling) {
            if (encryptAndStorePin(pin)) {
                // Enrolling reports a null PIN to the callback; only the decrypt path passes a
                // real PIN on.
                showSuccess(null);
            } else {
                onFailure();
            }
        } else {
            AppPreferences preferences = new AppPreferences(context);
            String pin = preferences.getStringPreference(AppPreferences.PreferenceKey.FINGERPRINT_PIN);
            // A missing stored value becomes an empty string so decoding never gets null. If
            // decryption then throws, decryptPin returns null, and showSuccess passes that null to
            // the callback.
            if (pin == null) {
                pin = "";
            }
            pin = decryptPin(pin);
            showSuccess(pin);
        }
    }

    public String decryptPin(String encrypted) {
        Timber.tag(TAG).i("Decrypting...");
        try {
            byte[] encryptedBytes = Base64.decode(encrypted, Base64.NO_WRAP);
            // The cipher is in decrypt mode with the IV restored by initCipherMode. new String
            // uses the platform default charset, matching the getBytes call in encryptAndStorePin.
            byte[] decrypted = cipher.doFinal(encryptedBytes);
            String s = new String(decrypted);
            return s;
        } catch (Exception e) {
            Timber.i(e);
        }
        return null;
    }

    /**
     * With reset false, an existing key is kept and reused; with reset true, it is deleted first
     * and a new one is made. The key allows AES/CBC/PKCS7 encryption and decryption only after
     * user authentication. Any exception returns false.
     */
    public boolean createKey(boolean reset) {
        try {
            if (reset) {
                keyStore.deleteEntry(KEY_ALIAS);
            }
            if (keyStore.containsAlias(KEY_ALIAS)) {
                return true;
            }
            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE);
            keyGenerator.init(
                    new KeyGenParameterSpec.Builder(KEY_ALIAS,
                            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                            .setUserAuthenticationRequired(true)
                            .build());
            keyGenerator.generateKey();
            return true;
        } catch (Exception e) {
            Timber.i(e);
        }
        return false;
    }

    // Encrypt mode stores a fresh IV; decrypt mode restores the stored one.
    private boolean initCipherMode(int mode) {
        try {
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey(KEY_ALIAS, null);
            AppPreferences preferences = new AppPreferences(context);
            if (mode == Cipher.ENCRYPT_MODE) {
                // Given no IV, the cipher picks a random one, which is saved so that a later
                // decrypt can rebuild the same CBC state. Each enrolment therefore overwrites the
                // previous IV, in step with the new ciphertext that encryptAndStorePin stores.
                cipher.init(mode, key);

                String initializationVectorString = Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP);
                preferences.setStringPreference(AppPreferences.PreferenceKey.FINGERPRINT_INITIALIZATION_VECTOR, initializationVectorString);
            } else {
                // This restores the IV saved by the most recent encrypt-mode setup; CBC decryption
                // of the stored PIN needs that same IV.
                String ivString = preferences.getStringPreference(AppPreferences.PreferenceKey.FINGERPRINT_INITIALIZATION_VECTOR);
                byte[] initializationVector = Base64.decode(ivString, Base64.NO_WRAP);
                cipher.init(mode, key, new IvParameterSpec(initializationVector));
            }
            return true;
        } catch (KeyPermanentlyInvalidatedException e) {
            Timber.i(e);
            createKey(true);
        } catch (Exception e) {
            Timber.i(e);
        }
        return false;
    }

    // Prepares key store, key and cipher off the main thread, then starts listening for a fingerprint.
    private class PinCipherTask extends AsyncTask<Void, Void, Boolean> {

        private boolean hasPin;
        private String pin;

        public PinCipherTask(String pin) {
            this.pin = pin;
            this.hasPin = pin != null;
            // Built in the constructor on the main thread, so authHelper already exists when
            // onPause may cancel it.
            authHelper = new FingerprintAuthCallback(FingerprintDialog.this);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // Each step stops the chain on failure and returns false, so authentication is never
            // started after a failed step.
            if (!initKeyStore()) return false;
            if (!createKey(false)) return false;
            if (!initCipher()) return false;
            if (hasPin) {
                enrolling = true;
                if (!initCipherMode(Cipher.ENCRYPT_MODE)) {
                    return false;
                }
            } else {
                enrolling = false;
                if (!initCipherMode(Cipher.DECRYPT_MODE)) {
                    return false;
                }
            }
            return createCryptoObject();
        }

        @Override
        protected void onPostExecute(Boolean success) {
            onCancelled();
            // Listening starts only when every setup step succeeded.
            if (success) {
                authHelper.authenticate(fingerprintManager, cryptoObject);
            }
        }

    }

    /**
     * Implemented by the host activity. It receives the decrypted PIN, or null after enrolling or
     * after a failed decryption.
     */
    public interface PinCallback {
        void onPinVerified(String pin);
    }

}
