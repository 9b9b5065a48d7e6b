/*
 * Downloads a template archive, unpacks it and turns it into a Template while showing progress.
 * startDownload fetches the archive on the io scheduler, showing percent progress. It saves the
 * archive into a folder under the app's files directory, named after the URL's last path segment.
 * On completion, parseInBackground unzips into that same folder, and on success parseTemplate
 * reads Settings.json and the images and passes the result to onTemplateSaved. Every failure ends
 * in onTemplateFailed with a message. disposables holds both subscriptions and is cleared by
 * dismiss and at the end of parseTemplate.
 */
package com.lanlemex.view.settings.template;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import io.reactivex.CompletableEmitter;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class TemplateDownloadDialog extends ProgressDialog {

    private TemplateDownloadListener listener;
    /**
     * Holds the download and unzip subscriptions, so dismiss can dispose whichever one is running.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public TemplateDownloadDialog(Context context, TemplateDownloadListener listener) {
        super(context);
        this.listener = listener;
        configureDialog();
    }

    public TemplateDownloadDialog(Context context, int theme, TemplateDownloadListener listener) {
        super(context, theme);
        this.listener = listener;
        configureDialog();
    }

    @Override
    public void dismiss() {
        // Exceptions from clear are swallowed so super.dismiss always runs. Cancelling the dialog
        // also ends here, because Dialog.cancel dismisses.
        try {
            disposables.clear();
        } catch (Exception ex) {
        }
        super.dismiss();
    }

    private String getFileName(String url) {
        // For example, a path ending in /blue.zip gives blue.zip. That name is used for the
        // archive file and, without its extension, for its folder.
        return Uri.parse(url).getLastPathSegment();
    }

    public void startDownload(final URL url) {
        setMessage(getContext().getString(R.string.Template_download_message) + url);
        // Flowable to download the template archive
        Flowable<Integer> downloadObservable = Flowable.create(emitter -> {
            downloadFile(url, emitter);
        }, io.reactivex.BackpressureStrategy.BUFFER);
        // Observer to get download values
        io.reactivex.subscribers.ResourceSubscriber<Integer> downloadObserver = new io.reactivex.subscribers.ResourceSubscriber<Integer>() {
            @Override
            public void onError(Throwable e) {
                // Any download error, including a non-200 status, reaches the listener as the same
                // download-failed message.
                listener.onTemplateFailed(getContext().getString(R.string.Error_template_download));
            }

            @Override
            public void onComplete() {
                // Unzipping starts only after the whole archive has been written.
                parseInBackground(url);
            }

            @Override
            public void onNext(Integer integer) {
                // The value is a percentage, emitted only when the content length is known.
                setProgress(integer);
            }
        };
        disposables.add(downloadObserver);
        // Subscribe Observable to the observer
        downloadObservable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(downloadObserver);

        show();
    }

    private void parseInBackground(final URL url) {
        setMessage(getContext().getString(R.string.Template_parse_message));
        // Clearing both formats hides the numbers, since the unzip step reports no progress.
        setProgressNumberFormat(null);
        setProgressPercentFormat(null);
        setIndeterminate(true);
        // An IOException thrown by unzipDownload inside Completable.create becomes the onError of
        // this Completable.
        io.reactivex.Completable unzipObservable = io.reactivex.Completable.create((io.reactivex.CompletableOnSubscribe) emitter -> {
            unzipDownload(url, emitter);
        });
        // observeOn makes the failure message and parseTemplate run on the main thread. The empty
        // handlers in subscribe keep errors, already reported by doOnError, away from the global
        // RxJava error handler.
        Disposable unzipObserver = unzipObservable
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError((Consumer<Throwable>) error ->
                        listener.onTemplateFailed(getContext().getString(R.string.Error_template_parse))
                ).doOnComplete(() ->
                        parseTemplate(url)
                )
                .subscribe(() -> {
                }, error -> {
                });
        disposables.add(unzipObserver);
    }

    private void configureDialog() {
        // Starts as a determinate horizontal bar for the download percentage; parseInBackground
        // later switches it to indeterminate.
        setIndeterminate(false);
        setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        setCancelable(true);
    }

    /**
     * Every key read with getString/getDouble is required, so a missing key throws JSONException
     * and is reported as a parse failure. Any image that cannot be found throws
     * FileNotFoundException and is reported the same way. disposables.clear() runs on both outcomes.
     */
    private void parseTemplate(URL url) {
        try {
            // The same folder unzipDownload wrote to, derived from the URL's file name.
            String folder = getTemplateDirectory(getFileName(url.toString()));
            String settingsString = readFileText(folder, "Settings.json");
            Template template = new Template();
            JSONObject settings = new JSONObject(settingsString);
            template.setName(settings.getString("Name"));
            template.setPrimaryPanelColor(getColorWithTransparency(settings, "PrimaryPanelColor", "PrimaryPanelTransparency"));
            template.setPrimaryTextColor(settings.getString("PrimaryTextColor"));
            template.setSecondaryTextColor(settings.getString("SecondaryTextColor"));
            template.setNavigationAreaTextColor(settings.getString("NavigationAreaTextColor"));
            // Must come after the primary text color is set, because that color is the fallback
            // when HeaderTextColor is absent.
            template.setHeaderTextColor(getHeaderColorOrDefault(settings, "HeaderTextColor", template.getPrimaryTextColor()));
            template.setIconBackgroundColor(getColorWithTransparency(settings, "IconBackgroundColor", "PrimaryIconTransparency"));
            template.setPrimaryIconColor(settings.getString("PrimaryIconColor"));
            template.setSecondaryIconColor(settings.getString("SecondaryIconColor"));
            template.setNavigationButtonBackgroundColor(getColorWithTransparency(settings, "NavigationButtonBackgroundColor", "NavigationButtonBackgroundTransparency"));
            template.setNavigationButtonCircleColor(getColorWithTransparency(settings, "NavigationButtonOuterCirleColor", "NavigationButtonOuterCirleTransparency"));
            template.setLineColor(settings.getString("LineColor"));
            template.setButtonPositiveColor(settings.getString("ButtonTextPositive"));
            template.setButtonNegativeColor(settings.getString("ButtonTextNegative"));
            // Each image key holds a file name suffix matched within the template folder, and the
            // file found becomes a file URI string.
            File logoFile = findFileBySuffix(folder, settings.getString("MerchantLogoImage"));
            template.setMerchantLogoUri(Uri.fromFile(logoFile).toString());
            File mainScreenFile = findFileBySuffix(folder, settings.getString("StartBackgroundImage"));
            template.setMainScreenUri(Uri.fromFile(mainScreenFile).toString());
            File shopsFile = findFileBySuffix(folder, settings.getString("ShopsBackgroundImage"));
            template.setStoreUri(Uri.fromFile(shopsFile).toString());
            File savingsFile = findFileBySuffix(folder, settings.getString("SavingBackgroundImage"));
            template.setSavingsUri(Uri.fromFile(savingsFile).toString());
            File servicesFile = findFileBySuffix(folder, settings.getString("ServiceBackgroundImage"));
            template.setServicesUri(Uri.fromFile(servicesFile).toString());
            File moreFile = findFileBySuffix(folder, settings.getString("MoreBackgroundImage"));
            template.setMoreSavingsUri(Uri.fromFile(moreFile).toString());
            File toolsFile = findFileBySuffix(folder, settings.getString("ToolsBackgroundImage"));
            template.setToolsUri(Uri.fromFile(toolsFile).toString());
            template.setReadOnly(false);
            // Downloaded templates are saved active, unlike manual copies.
            template.setActive(true);
            listener.onTemplateSaved(getContext(), template);
        } catch (JSONException | IOException ex) {
            ex.printStackTrace();
            listener.onTemplateFailed(getContext().getString(R.string.Error_template_parse));
        } finally {
            disposables.clear();
        }
    }

    /**
     * Inserts the transparency as an alpha byte after the first character of the color. For
     * example, #112233 with 0.5 gives floor(127.5) = 127, hex 7f, so the result is #7f112233; 1.0
     * gives ff and 0 gives 00.
     */
    private String getColorWithTransparency(JSONObject settings, String colorName, String transparencyName) throws JSONException {
        String primaryPanelColor = settings.getString(colorName);
        double primaryPanelTransparency = settings.getDouble(transparencyName);
        // Alpha always takes two hex digits so the color keeps the #AARRGGBB form
        String alphaAsHex = String.format("%02x", (int) Math.floor(primaryPanelTransparency * 0xFF));
        return primaryPanelColor.charAt(0) + alphaAsHex + primaryPanelColor.substring(1);
    }

    private String getHeaderColorOrDefault(JSONObject settings, String colorName, String defaultValue) throws JSONException {
        // When the key is absent, the caller's default is returned instead of a JSONException.
        if (settings.has(colorName)) {
            return settings.getString("HeaderTextColor");
        } else {
            return defaultValue;
        }

    }

    private String readFileText(String folder, String fileSuffix) throws IOException {
        // The file is found by suffix, so Settings.json also matches a name such as
        // theme_settings.JSON; its bytes are decoded as UTF-8.
        FileInputStream fis = new FileInputStream(findFileBySuffix(folder, fileSuffix));
        byte[] buffer = new byte[fis.available()];
        fis.read(buffer);
        fis.close();
        return new String(buffer, "UTF-8");
    }

    private File findFileBySuffix(String folder, String fileSuffix) throws FileNotFoundException {
        File dir = new File(folder);
        int suffixLength = fileSuffix.length();
        int fileNameOffset;
        // Only the top level of the folder is searched, in listFiles order, and the first
        // case-insensitive suffix match wins. A name shorter than the suffix gives a negative
        // offset, which regionMatches treats as no match.
        for (File file : dir.listFiles()) {
            String name = file.getName();
            fileNameOffset = name.length() - suffixLength;
            if (name.regionMatches(true, fileNameOffset, fileSuffix, 0, suffixLength)) {
                return file;
            }
        }
        throw new FileNotFoundException(dir + fileSuffix);
    }

    @NonNull
    private String getTemplateDirectory(String fileName) {
        // Strips only the last extension: blue.zip gives blue and blue.v2.zip gives blue.v2, while
        // a name with no dot stays whole.
        String directoryName = fileName.replaceFirst("[.][^.]+$", "");
        return getContext().getFilesDir() + "/" + directoryName + "/";
    }

    private File getCachedFile(String url) {
        String fileName = getFileName(url);
        String directory = getTemplateDirectory(fileName);
        File dir = new File(directory);
        if (!dir.exists()) {
            dir.mkdir();
        }
        // The archive is stored inside the same folder its contents are later unpacked into.
        return new File(directory, fileName);
    }

    /**
     * Extracts every entry under the template folder and calls emitter.onComplete() only after the last
     * one. An IOException leaves before that call.
     */
    private void unzipDownload(URL url, CompletableEmitter emitter) throws IOException {
        String urlString = url.toString();
        File cachedFile = getCachedFile(urlString);
        String targetFolder = getTemplateDirectory(getFileName(urlString));
        FileInputStream fis = new FileInputStream(cachedFile);
        ZipInputStream zin = new ZipInputStream(fis);
        try {
            ZipEntry ze;
            while ((ze = zin.getNextEntry()) != null) {
                // ZipEntry.toString returns the entry name, so the path is the target folder plus
                // the entry's relative path.
                File unzipFile = new File(targetFolder + ze);
                // Entries must not be written outside the template folder
                if (!unzipFile.getCanonicalPath().startsWith(new File(targetFolder).getCanonicalPath() + File.separator)) {
                    // For example, an entry named ../x.json resolves outside the folder and aborts
                    // the whole unzip.
                    throw new IOException("Zip entry outside of target folder: " + ze.getName());
                }
                Timber.d("Decompress ", ze.getName());
                if (ze.isDirectory()) {
                    unzipFile.mkdirs();
                } else {
                    FileOutputStream fout = new FileOutputStream(unzipFile);
                    try {
                        byte[] buffer = new byte[8 * 1024];
                        int len;
                        while ((len = zin.read(buffer)) != -1) {
                            fout.write(buffer, 0, len);
                        }
                    } finally {
                        fout.close();
                    }
                    zin.closeEntry();
                }
            }
        } finally {
            zin.close();
        }
        emitter.onComplete();
    }


    private void downloadFile(URL url, FlowableEmitter<Integer> emitter) {
        int count;
        try {
            HttpURLConnection conn = null;
            InputStream input = null;
            OutputStream output = null;
            try {
                conn = (HttpURLConnection) url.openConnection();
                conn.connect();

                // A non-200 status is reported with its code and nothing is written; the finally
                // blocks still disconnect.
                if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    emitter.onError(new com.bumptech.glide.load.HttpException(conn.getResponseCode()));
                    return;
                }
                // This is -1 when the server sends no length, and then no progress is emitted.
                int fileLength = conn.getContentLength();

                input = conn.getInputStream();
                output = new FileOutputStream(getCachedFile(url.toString()));

                byte data[] = new byte[4096];
                long total = 0;

                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    if (fileLength > 0) {
                        // total is a long, so total * 100 cannot overflow int for large files; for
                        // example, 250000 of 1000000 bytes gives 25.
                        emitter.onNext((int) (total * 100 / fileLength));
                    }
                    output.write(data, 0, count);
                }
                output.close();
                input.close();
            } catch (IOException ex) {
                // After cancellation the error is dropped, since onError on a cancelled emitter
                // would go to the global RxJava error handler.
                if (!emitter.isCancelled()) {
                    emitter.onError(ex);
                }
            } finally {
                // Closing again after the normal close is harmless, and it covers the paths where
                // an exception skipped that close.
                closeQuietly(output);
                closeQuietly(input);
                if (conn != null) {
                    conn.disconnect();
                }
            }
        } finally {
            // After an onError this onComplete is ignored, because the emitter accepts only the
            // first terminal event; otherwise it signals that the download finished.
            emitter.onComplete();
        }
    }

    /**
     * Close errors are ignored, so cleanup never replaces the outcome already sent to the emitter.
     */
    private void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

}
