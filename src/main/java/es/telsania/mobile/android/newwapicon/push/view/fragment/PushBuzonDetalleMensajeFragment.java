/*
 * Shows one push inbox message in a WebView and routes taps on its links, acting as the view half
 * of a presenter pair. newInstance stores the message id in the arguments. onAttach keeps the host
 * context, and onCreateView binds the views, injects the presenter and registers the fragment with
 * the host. onActivateView then hands the id to the presenter. showMessage builds an HTML page
 * from a message and keeps that message as the current one, which the delete, mark and getMessages
 * calls pass on. The toolbar request, the delete prompt and one link branch reach the host
 * activity only when it implements the matching interface.
 */
package es.telsania.mobile.android.newwapicon.push.view.fragment;

import es.telsania.mobile.android.newwapicon.R;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import es.telsania.mobile.android.lib.push.PushMessageCollection;
import es.telsania.mobile.android.lib.push.model.PushMessage;
import es.telsania.mobile.android.newwapicon.common.utils.CommandLabel;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;
import es.telsania.mobile.android.newwapicon.main.view.activity.MainActivity;
import es.telsania.mobile.android.newwapicon.push.contracts.ActionDestinationView;
import es.telsania.mobile.android.newwapicon.push.contracts.PushBuzonDetalleMensajePresenter;
import es.telsania.mobile.android.newwapicon.push.contracts.PushBuzonDetalleMensajeView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import app.core.ActivityCallback;
import app.core.Task2;
import app.core.FingerprintFlowHost;
import app.core.UserDialogHost;

public class PushBuzonDetalleMensajeFragment extends BaseFragment implements PushBuzonDetalleMensajeView, ActionDestinationView {

    /**
     * Argument key under which newInstance stores the message id and onActivateView reads it back.
     */
    private static final String KEY_MESSAGE_ID = "messageId";
    @Inject
    PushBuzonDetalleMensajePresenter _presenter;

    @BindView(R.id.wv)
    WebView _wv;

    /**
     * Absent from some layouts, so it may stay null; closeDetalle is bound as optional for the
     * same reason.
     */
    @BindView(R.id.ivClose)
    @Nullable
    View ivClose;

    /**
     * Host context saved in onAttach, which runs before onCreateView, so setup can cast it to
     * BaseActivity.
     */
    private Context _activity;
    /**
     * Last non-null message passed to showMessage; it stays null until then, and the delete, mark
     * and getMessages calls pass it on as it is.
     */
    private PushMessage _currentMessage;

    /**
     * Puts the message id in the fragment's arguments, so the id is kept when the system recreates
     * the fragment.
     */
    public static PushBuzonDetalleMensajeFragment newInstance(String messageId) {
        PushBuzonDetalleMensajeFragment ret = new PushBuzonDetalleMensajeFragment();
        Bundle args = new Bundle();
        args.putString(KEY_MESSAGE_ID, messageId);
        ret.setArguments(args);
        return ret;
    }

    @OnClick(R.id.ivClose)
    @Optional
    void closeDetalle(View v) {
        // Asks the presenter to go back first; then, only on tablet layouts hosted by
        // MainActivity, hides that activity's progress indicator.
        _presenter.doGoBack();
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(final BaseActivity activity) {
                if (activity.isTabletLayout() && activity instanceof MainActivity) {
                    ((MainActivity) activity)._presenter.hideProgress();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View result = inflater.inflate(2131361810, container, false);
        setup(result);
        return result;
    }

    @Override
    public void onActivateView() {
        if (_logger.isDebugEnabled()) {
            _logger.debug("detalle activate");
        }
        super.onActivateView();
        // Requires arguments set by newInstance; the stored id is handed to the presenter.
        _presenter.onActivateView(getArguments().getString(KEY_MESSAGE_ID));
    }

    private void setup(View view) {
        // Binds views and injects the presenter before calling setView, so _presenter is non-null
        // there; the cast below throws if the host is not a BaseActivity.
        ButterKnife.bind(this, view);
        component().inject(this);
        _presenter.setView(this);
        ((BaseActivity) _activity).setActiveFragment(this);
    }

    @Override
    public void showMessage(PushMessage message) {
        // A null message is ignored and leaves the previous page and the current message in place.
        if (message != null) {
            _currentMessage = message;
            String dateStr = "";
            // With no date the first div stays empty; otherwise it shows the day and time in the
            // form dd/MM/yyyy - kk:mm.
            if (message.getDate() != null) {
                long millis = message.getDate().getTime();
                String day = DateFormat.format("dd/MM/yyyy", new Date(millis)).toString();
                String hours = DateFormat.format("kk:mm", new Date(millis)).toString();
                dateStr = day + " - " + hours;
            }
            // Lines of the page, joined with newlines further down; styles and margins are fixed,
            // and only the date, subject and body vary.
            ArrayList<String> theExpected = new ArrayList<>();
            theExpected.add("<!DOCTYPE HTML><!-- created HTML PAGE -->");
            theExpected.add("<head> ");
            theExpected.add("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"  width=100%>");
            theExpected.add("<meta name=\"viewport\" content=\"width=device-width\">");
            theExpected.add("<style>");
            theExpected
                    .add("   p { font-family:Arial, Helvetica, sans-serif;}");
            theExpected.add("   a {color:#007bc6;}");
            theExpected.add("</style>");
            theExpected.add("</head> ");
            theExpected.add("<body style=\"background-color: transparent; margin-left: 30px; margin-top:0px; margin-right:30px; \">");
            theExpected.add("<div style=\"color:#8a8a8a;font-size:16px\">" + dateStr + "</div>");
            String subject = message.getSubject();
            // The subject is HTML-escaped so any markup in it shows as text; a null subject gives
            // an empty heading.
            theExpected.add("<div style=\"color:#007bc6;font-size:22px;margin-top:10px\"><b>" + (subject != null ? TextUtils.htmlEncode(subject) : "") + "</b></div>");
            String pushMessage = message.getMessageBody();
            // Newlines become <br> before parsing so that line breaks survive Html.fromHtml, which
            // treats raw newlines as plain whitespace.
            SpannableString spannableText = new SpannableString(Html.fromHtml(pushMessage.replace("\n", "<br>")));
            // This pattern matches almost any run of URL characters, so the two filters below
            // decide which matches become links and what target they get.
            String regex = "\\b(?:(https?|ftp|file)://)?[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]";
            Pattern regex1 = Pattern.compile(regex);
            Linkify.addLinks(spannableText, regex1, "",
                    new Linkify.MatchFilter() {
                        @Override
                        public boolean acceptMatch(CharSequence s, int start,
                                                   int end) {
                            CharSequence c = s.subSequence(start, end);
                            // Accepts a match only if it starts with an http, https, ftp or file
                            // scheme, or with one of two fixed host prefixes; ordinary words are
                            // rejected.
                            return (c.toString().matches("^(https?|ftp|file)://.*")
                                    || c.toString().startsWith("www.telsania.es") || c
                                    .toString().startsWith("www.caixabank.es"));
                        }
                    }, new Linkify.TransformFilter() {
                        @Override
                        public String transformUrl(Matcher m, String s) {
                            return (s.startsWith("https://") || s.startsWith("http://"))
                                    ? s : "https://".concat(s);
                        }
                    });
            // Converting back to HTML turns the accepted link spans into anchor tags inside the
            // body div.
            String link = Html.toHtml(spannableText);
            theExpected.add("<div style=\"color:gray;font-size:16px\">" + link + "</div>");
            String html = "";
            for (String html_ : theExpected) {
                html += html_ + "\n";
            }
            // Strips every square bracket from the whole page, including any that appear in the
            // subject or body.
            String regex2 = html.replace("[", "").replace("]", "");
            html = regex2;
            // Installed before loading, so taps on links in this page go through
            // InsideWebViewClient.
            _wv.setWebViewClient(new InsideWebViewClient());
            _wv.loadDataWithBaseURL("about:blank", html, "text/html", "utf-8", null);
        }
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        _activity = activity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _presenter.onDestroyView();
    }

    @Override
    public void doOnPostResume() throws Exception {
        super.doOnPostResume();
        _presenter.onResumeView();
    }

    @Override
    public void deleteMessages() {
        // These three commands act on the one displayed message rather than a selection; before
        // showMessage has run they pass null.
        _presenter.deleteMessage(_currentMessage);
    }

    @Override
    public void markReadedMessages() {
        _presenter.markReadedMessage(_currentMessage);
    }

    @Override
    public void markUnreadedMessages() {
        _presenter.markUnreadedMessage(_currentMessage);
    }

    @Override
    public void selectAllMessages() {

    }

    @Override
    public void unselectAllMessages() {

    }

    @Override
    public PushMessageCollection getMessages() {
        // Returns the displayed message as a one-element collection with null as the second
        // argument; that element is null before showMessage has run.
        List<PushMessage> aux = new ArrayList<>();
        aux.add(_currentMessage);
        return new PushMessageCollection(aux, null);
    }

    @Override
    public void showMessageToolbar() {
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(final BaseActivity activity) {
                // A host that does not implement the listener gets no toolbar request.
                if(activity instanceof OnPushDetalleMensajeListener){
                    ((OnPushDetalleMensajeListener)activity).onShowMessageToolbar();
                }
            }
        });
    }

    @Override
    public void askUserBorrarMensaje(final Task2 onOkCommand) {
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(final BaseActivity activity) {
                // If the host is not a UserDialogHost, no dialog is shown and onOkCommand never
                // runs; otherwise the first button only closes the dialog and the second runs the
                // command.
                if(activity instanceof UserDialogHost){
                    ((UserDialogHost)activity).askUser(2134114389, 2134114394, new CommandLabel(getString(2134114403)) {
                        @Override
                        public void execute() {
                            //Do nothing
                        }
                    }, new CommandLabel(getString(2134114309)) {
                        @Override
                        public void execute() {
                            onOkCommand.execute();
                        }
                    });
                }
            }
        });


    }

    @Override
    public void refreshMessages() {
        //Do nothing
    }

    /**
     * Handles link taps and load errors for the message page; as an inner class it reaches the
     * presenter, the WebView and runOnActivitySafe.
     */
    class InsideWebViewClient extends WebViewClient {

        private InsideWebViewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A bare host of the two domains in the pattern, with an optional http or https scheme
            // and an optional trailing slash, calls launchLineaAbierta on the host if it is a
            // FingerprintFlowHost, and no browser is opened.
            if (url.matches("((https?)://)?www\\.(lacaixa|caixabank)\\.es\\/?")) {
                runOnActivitySafe(new ActivityCallback() {
                    @Override
                    public void run(BaseActivity activity) {
                        if(activity instanceof FingerprintFlowHost){
                            ((FingerprintFlowHost)activity).launchLineaAbierta();
                        }
                    }
                });
            } else if (url.matches("^((https?)://)?www\\.(lacaixa|caixabank)\\.es/.*")) {
                // Reached for those domains followed by a path: http is upgraded to https and the
                // page opens in the embedded browser, while every other URL goes to an external
                // browser.
                if (url.startsWith("http://"))
                    url = url.replace("http://", "https://");
                _presenter.launchBrowserEmbedded(url);
            } else {
                _presenter.launchBrowserExternal(url);
            }
            // Returning true keeps the WebView itself on the message page in all three branches.
            return true;
        }

        @Override
        public void onReceivedError(WebView webView, int pErrno, String pDescription, String pFailingUrl) {
            // Hides the failed page, then shows a notice whose button goes back on tablet layouts
            // or finishes the host activity otherwise.
            _wv.setVisibility(View.INVISIBLE);
            runOnActivitySafe(new ActivityCallback() {
                @Override
                public void run(final BaseActivity activity) {
                    activity.notifyUser(2134114389, 2134114463, new CommandLabel(getString(2134114350)) {
                        @Override
                        public void execute() {
                            if (activity.isTabletLayout()) {
                                _presenter.doGoBack();
                            } else {
                                activity.finish();
                            }
                        }
                    });
                }
            });

        }
    }

    /**
     * Host activities implement this to show the message toolbar; showMessageToolbar calls it only
     * when the host does.
     */
    public interface OnPushDetalleMensajeListener {
        void onShowMessageToolbar();
    }

}
