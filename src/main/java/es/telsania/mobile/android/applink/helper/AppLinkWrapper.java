package es.telsania.mobile.android.applink.helper;

import android.util.Log;
import android.util.SparseArray;

import com.ford.syncV4.exception.SyncException;
import com.ford.syncV4.proxy.SyncProxyALM;
import com.ford.syncV4.proxy.rpc.AlertResponse;
import com.ford.syncV4.proxy.rpc.DeleteCommandResponse;
import com.ford.syncV4.proxy.rpc.GetVehicleDataResponse;
import com.ford.syncV4.proxy.rpc.OnButtonPress;
import com.ford.syncV4.proxy.rpc.OnVehicleData;
import com.ford.syncV4.proxy.rpc.ScrollableMessage;
import com.ford.syncV4.proxy.rpc.ScrollableMessageResponse;
import com.ford.syncV4.proxy.rpc.SetGlobalProperties;
import com.ford.syncV4.proxy.rpc.Show;
import com.ford.syncV4.proxy.rpc.SoftButton;
import com.ford.syncV4.proxy.rpc.SpeakResponse;
import com.ford.syncV4.proxy.rpc.SubscribeVehicleData;
import com.ford.syncV4.proxy.rpc.TTSChunk;
import com.ford.syncV4.proxy.rpc.UnsubscribeVehicleData;
import com.ford.syncV4.proxy.rpc.VrHelpItem;
import com.ford.syncV4.proxy.rpc.enums.HMILevel;
import com.ford.syncV4.proxy.rpc.enums.Language;
import com.ford.syncV4.proxy.rpc.enums.SoftButtonType;
import com.ford.syncV4.proxy.rpc.enums.SpeechCapabilities;
import com.ford.syncV4.proxy.rpc.enums.SystemAction;
import com.ford.syncV4.proxy.rpc.enums.TextAlignment;

import es.telsania.mobile.android.applink.contracts.CommandListener;
import es.telsania.mobile.android.applink.contracts.FinishActionListener;

import java.util.Arrays;
import java.util.Vector;

import org.json.JSONException;

/**
 * Abstract Class to AppLink implementation
 */
public abstract class AppLinkWrapper {

    /**
     * Used to implement log.
     */
    public static final String TAG = "AppLink";

    //The listener waiting for the GPS position.
    GPSPositionListener _gpsPositionListener = null;
    //Finish Action Listener.
    FinishActionListener _alertListener;
    //type of vehicle data we are waiting.
    VehicleDataType _vehicleDataType;

    /**
     * AutoIncrement of correlationID.
     */
    private static int _autoIncCorrId = 0;
    /**
     * Proxy inside the abstract class.
     */
    private SyncProxyALM _proxy = null;
    /**
     * Alignment of the messages.
     */
    private TextAlignment _textAligment = TextAlignment.CENTERED;
    /**
     * List of SoftButton.
     */
    private SparseArray<CommandListener> _softButtonListeners = new SparseArray<CommandListener>();
    //The correlation id of last issued Speak command
    private int _lastSpeakCorrelationId = 0;
    //The handler of operation end when using speak with an end listener
    private FinishActionListener _speakEndListener;
    //The correlation id of last issued ScrollableMessage
    private int _lastScrollableCorrelationId = 0;
    //The handler of operation end when using scrollable mesage with an end listener
    private FinishActionListener _scrollableEndListener;
    private HMILevel _HMILevelState;

    /**
     * Abstract class Constructor.
     *
     * @param proxy Proxy
     */
    public AppLinkWrapper(SyncProxyALM proxy) {
        this._proxy = proxy;

    }

    /**
     * Gets the current state of the Ford Sync.
     *
     * @return a HMI_FULL or HMI_BACKGROUND or HMI_LIMITED or HMI_NONE, or null if unknown.
     */
    public HMILevel getHMILevelState() {
        return _HMILevelState;
    }

    /**
     * Sets the state
     *
     * @param hmiLevel
     */
    public void setHMILevelState(HMILevel hmiLevel) {
        this._HMILevelState = hmiLevel;
    }

    /**
     * Method that retrieves the next auto increment CorrId.
     *
     * @return the next auto increment CorrId.
     */
    public int getAutoIncCorrId() {
        // Returns the current value, then advances it. The counter is static, so every instance
        // and every request method here draws ids from one shared sequence.
        return _autoIncCorrId++;
    }

    /**
     * Get the text aligment.
     * Default value is TextAlignment.CENTERED.
     *
     * @return TextAligment
     */
    public TextAlignment getTextAligment() {
        return _textAligment;
    }

    /**
     * Set the text aligment.
     *
     * @param textAligment the new text aligment
     */
    public void setTextAligment(TextAlignment textAligment) {
        this._textAligment = textAligment;
    }

    /**
     * Deletes current display. Events do not delete display.
     *
     * @throws SyncException Exception detailing proxy disposed.
     */
    public final void cleanScreen() throws SyncException {
        this.show("", "");
    }

    /**
     * Sends message to display the default MainField1 information.
     * Brand Name - Sync Proxy Based App
     *
     * @param mainField1 the main field.
     * @throws SyncException Exception detailing proxy disposed.
     */
    public final void show(String mainField1) throws SyncException {
        this.show(mainField1, "");
    }

    /**
     * Sends message to display the default MainField1 and MainField2 information.
     * Brand Name - Sync Proxy Based App
     *
     * @param mainField1 main field1
     * @param mainField2 main field2
     * @throws SyncException Exception detailing proxy disposed.
     */
    public final void show(String mainField1, String mainField2) throws SyncException {
        // This path leaves _softButtonListeners untouched, so handlers registered by an earlier
        // show with buttons stay mapped.
        _proxy.show(mainField1, mainField2, "", "", "", _textAligment, _autoIncCorrId++);
    }

    /**
     * Sends message to display the default MainField1 information with SoftButtons.
     * Brand Name - Sync Proxy Based App
     *
     * @param mainField1  the main field.
     * @param softButtons Array<br>
     *                    - List of SofkButton. Null <br>
     *                    - shows a single default "-" button
     * @throws SyncException Exception detailing proxy disposed.
     */
    public final void show(String mainField1, SoftButtonInfo[] softButtons) throws SyncException {
        this.show(mainField1, "", softButtons);
    }

    /**
     * Sends message to display the MainField1 and MainField2 information with SoftButtons.
     * Brand Name - Sync Proxy Based App
     *
     * @param mainField1  the main field1.
     * @param mainField2  the main field2.
     * @param softButtons Array<br>
     *                    - List of SofkButton. Null <br>
     *                    - shows a single default "-" button
     * @throws SyncException Exception detailing proxy disposed.
     */
    public final void show(String mainField1, String mainField2, SoftButtonInfo[] softButtons) throws SyncException {
        this.show(mainField1, mainField2, null, softButtons);
    }

    /**
     * Sends message to display the MainField1, MainField2 and MediaTrack information with SoftButtons.
     * Brand Name - Sync Proxy Based App
     *
     * @param mainField1  the main field1.
     * @param mainField2  the main field2.
     * @param mediaTrack  the mediaTrack field.
     * @param softButtons Array<br>
     *                    - List of SofkButton. Null <br>
     *                    - shows a single default "-" button
     * @throws SyncException Exception detailing proxy disposed.
     */
    public final void show(String mainField1, String mainField2, String mediaTrack, SoftButtonInfo[] softButtons) throws SyncException {
        // Listeners belong to the buttons on the current screen. Clearing first means a reused id
        // never reaches a handler from the previous screen.
        this._softButtonListeners.clear();
        Vector<SoftButton> sbList = new Vector<SoftButton>();
        if (softButtons != null) {
            for (SoftButtonInfo button : softButtons) {
                SoftButton sb = new SoftButton();
                sb.setText(button.getText());
                sb.setSoftButtonID(button.getId());
                sb.setSystemAction(SystemAction.DEFAULT_ACTION);
                sb.setType(SoftButtonType.SBT_TEXT);
                sbList.add(sb);
                // Buttons without a listener are still shown, and their presses fall through to
                // onProcessCommand. If an id repeats, only the last listener is kept.
                if (button.getListener() != null) {
                    this._softButtonListeners.put(button.getId(), button.getListener());
                }
            }
        } else {
            // Null softButtons shows one "-" button with id 9999. It has no listener, so pressing
            // it reaches onProcessCommand(false, 9999).
            SoftButton sb = new SoftButton();
            sb.setText("-");
            sb.setSoftButtonID(9999);
            sb.setSystemAction(SystemAction.DEFAULT_ACTION);
            sb.setType(SoftButtonType.SBT_TEXT);
            sbList.add(sb);
        }

        Show show = new Show();
        show.setAlignment(_textAligment);
        show.setMainField1(mainField1);
        show.setMainField2(mainField2);
        // A null media track is sent as an empty string rather than left unset.
        if (mediaTrack != null) {
            show.setMediaTrack(mediaTrack);
        } else {
            show.setMediaTrack("");
        }
        show.setSoftButtons(sbList);
        show.setCorrelationID(_autoIncCorrId++);
        _proxy.sendRPCRequest(show);
    }

    /**
     * Sends a Speak command to AppLink.
     *
     * @param texto Text to Speak
     * @throws SyncException Exception detailing proxy disposed.
     */
    public final void speak(String texto) throws SyncException {
        _proxy.speak(texto, _autoIncCorrId++);
    }

    /**
     * Speaks the text; same as calling just {@link #speak(String)} , but in addition,
     * registers the callback to be called when finishing.
     *
     * @param texto    text to be spoken.
     * @param listener the callback
     * @throws SyncException
     */
    public final void speak(String texto, FinishActionListener listener) throws SyncException {
        if (listener != null) {
            // This is stored before speak(texto) increments the counter, so it equals the id that
            // speak sends. Swapping the two lines would record the next id, and onSpeakEnd would
            // never match. Without a listener, any earlier pending listener is kept.
            _lastSpeakCorrelationId = _autoIncCorrId;
            _speakEndListener = listener;
        }
        speak(texto);
    }

    /**
     * Adds a new Command.
     *
     * @param commandId Command Id
     * @param menu      Text to display in the menu
     * @param vrSynonym Voice recognition synonyms of the command.
     * @throws SyncException Exception detailing proxy disposed.
     */
    public final void addCommand(int commandId, String menu, String[] vrSynonym) throws SyncException {
        // vrSynonym must not be null, because Arrays.asList throws NullPointerException on a null
        // array. The synonyms are copied into a Vector for the proxy.
        _proxy.addCommand(Integer.valueOf(commandId), menu, new Vector<String>(Arrays.asList(vrSynonym)), Integer.valueOf(_autoIncCorrId++));
    }

    /**
     * Deletes Command.
     *
     * @param commandId Command Id
     */
    public final void deleteCommand(int commandId) {
        try {
            // A SyncException is swallowed, so one failed delete does not stop deleteCommands from
            // sending the rest.
            _proxy.deleteCommand(commandId, _autoIncCorrId++);
        } catch (SyncException e) {
            //only if proxy is disposed;
        }
    }

    /**
     * Deletes multiple commands.
     *
     * @param commandIds a array of commands ids.
     * @throws SyncException
     */
    public final void deleteCommands(int[] commandIds) throws SyncException {
        deleteCommands(commandIds, null);
    }

    private int _deleteCommandCount;
    private FinishActionListener _deleteCommandListener;
    private int _deleteCommandNumberOfCommands;

    /**
     * Deletes multiple commands with callback support.
     *
     * @param commandIds an array of commands ids.
     * @param listener   the callback
     * @throws SyncException
     */
    public final void deleteCommands(int[] commandIds, FinishActionListener listener) throws SyncException {
        // This replaces any pending listener and resets the count. A second call made before the
        // first batch's responses arrive makes those responses count towards the new batch.
        // commandIds must not be null.
        _deleteCommandListener = listener;
        _deleteCommandCount = 0;
        _deleteCommandNumberOfCommands = commandIds.length;
        // An empty array sends nothing, so the listener is never called.
        for (int id : commandIds) {
            deleteCommand(id);
        }
    }

    /**
     * internal Handler for Delete Command.
     *
     * @param deleteCommandResponse the response from the Ford AppLink Proxy
     */

    public void onDeleteCommand(DeleteCommandResponse deleteCommandResponse) {
        // Every delete response counts, whatever its result. The listener fires once, when the
        // count equals the batch size, and stays set afterwards.
        if (this._deleteCommandListener != null) {
            _deleteCommandCount++;
            if (_deleteCommandCount == this._deleteCommandNumberOfCommands) {
                this._deleteCommandListener.onFinish();
            }
        }
    }

    /**
     * Method that activate the GPS Data.
     *
     * @throws SyncException Exception detailing proxy disposed.
     */
    public final void subscribeGPSData() throws SyncException {
        SubscribeVehicleData subVehicleData = new SubscribeVehicleData();
        // Only the GPS flag is set, so the subscription covers GPS alone.
        subVehicleData.setGps(true);
        subVehicleData.setCorrelationID(_autoIncCorrId++);
        _proxy.sendRPCRequest(subVehicleData);
    }

    /**
     * Method that deactivate the GPS Data.
     *
     * @throws SyncException Exception detailing proxy disposed.
     */
    public final void unsubscribeGPSData() throws SyncException {
        UnsubscribeVehicleData subVehicleData = new UnsubscribeVehicleData();
        // Here setGps(true) marks GPS as the item to unsubscribe from, not a request to enable it.
        subVehicleData.setGps(true);
        subVehicleData.setCorrelationID(_autoIncCorrId++);
        _proxy.sendRPCRequest(subVehicleData);
    }

    /**
     * Called for a command that has no registered listener.
     *
     * @param isVoiceCommand whether the command came from voice recognition
     * @param message        the command or button id
     */
    public void onProcessCommand(boolean isVoiceCommand, int message) {
    }

    /**
     * internal Handler for Button Press.
     *
     * @param onButtonPress {@linkplain OnButtonPress} the response from the Ford AppLink Proxy
     */
    public final void onButtonPress(OnButtonPress onButtonPress) {
        // The lookup uses the custom button id, with null as the default. An id with no registered
        // listener, including the default "-" button, goes to onProcessCommand as a non-voice
        // command.
        CommandListener listener = _softButtonListeners.get(onButtonPress.getCustomButtonName(), null);
        if (listener != null) {
            listener.onCommand();
        } else {
            onProcessCommand(false, onButtonPress.getCustomButtonName());
        }
    }

    /**
     * Action on finish speech
     *
     * @param speakResponse the response from Ford AppLink
     */
    public void onSpeakEnd(SpeakResponse speakResponse) {
        // Only the response to the recorded Speak fires the listener, and responses to other Speak
        // calls are ignored. Clearing afterwards makes the listener fire at most once.
        if (speakResponse.getCorrelationID() == _lastSpeakCorrelationId) {
            if (_speakEndListener != null) {
                _speakEndListener.onFinish();
                _lastSpeakCorrelationId = 0;
                _speakEndListener = null;
            }
        }
    }

    /**
     * on vehicle data changes.
     *
     * @param onVehicleData
     */
    public void onVehicleData(OnVehicleData onVehicleData) {
    }

    /**
     * Shows a scrollable message to the driver on the head unit display.
     *
     * @param scrollablemessage message to be described and display.
     * @param timeout           timeout of scrll.
     * @throws SyncException
     */
    public void scrollablemessage(String scrollablemessage, int timeout) throws SyncException {
        scrollablemessage(scrollablemessage, timeout, null, null);
    }

    /**
     * Shows a scrollable message to the driver on the head unit display with callback support.
     *
     * @param scrollablemessage message to be described and display.
     * @param timeout           timeout of scrll.
     * @param listener          callback for end of scrollable message.
     * @throws SyncException
     */
    public void scrollablemessage(String scrollablemessage, int timeout, FinishActionListener listener) throws SyncException {
        scrollablemessage(scrollablemessage, timeout, null, listener);
    }

    /**
     * Shows a scrollable message to the driver on the head unit display with softbuttons.
     *
     * @param scrollablemessage message to be described and display.
     * @param timeout           timeout of scrll.
     * @param softButtons       array of softbuttons
     * @throws SyncException
     */
    public void scrollablemessage(String scrollablemessage, int timeout, SoftButtonInfo[] softButtons) throws SyncException {
        scrollablemessage(scrollablemessage, timeout, softButtons, null);
    }

    /**
     * Shows a scrollable message to the driver on the head unit display with softbuttons with callback support.
     *
     * @param scrollablemessage message to be described and display.
     * @param timeout           timeout of scrll.
     * @param softButtons       array of softbuttons
     * @param listener          callback for end of scrollable message.
     * @throws SyncException
     */
    public void scrollablemessage(String scrollablemessage, int timeout, SoftButtonInfo[] softButtons, FinishActionListener listener) throws SyncException {
        if (listener != null) {
            // This is recorded before the id is consumed, so it matches the correlation id set
            // below. Nothing between here and there advances the counter.
            _lastScrollableCorrelationId = _autoIncCorrId;
            _scrollableEndListener = listener;
        }

        // Handlers are cleared even when no buttons are passed, so buttons from the previous show
        // lose their listeners while this message is up.
        this._softButtonListeners.clear();
        Vector<SoftButton> sbList = null;
        // Unlike show, null softButtons leaves the buttons unset instead of adding a default "-"
        // button.
        if (softButtons != null) {
            sbList = new Vector<SoftButton>();
            for (SoftButtonInfo button : softButtons) {
                SoftButton sb = new SoftButton();
                sb.setText(button.getText());
                sb.setSoftButtonID(button.getId());
                sb.setSystemAction(SystemAction.DEFAULT_ACTION);
                sb.setType(SoftButtonType.SBT_TEXT);
                sbList.add(sb);
                if (button.getListener() != null) {
                    this._softButtonListeners.put(button.getId(), button.getListener());
                }
            }
        }
        ScrollableMessage sbm = new ScrollableMessage();
        sbm.setScrollableMessageBody(scrollablemessage);
        // Values under 1000 are taken as seconds and converted to milliseconds; larger values are
        // taken as milliseconds already. For example, 10 becomes 10000, 5000 stays 5000, and 999
        // becomes 999000.
        sbm.setTimeout((timeout < 1000) ? timeout * 1000 : timeout);
        if (sbList != null) sbm.setSoftButtons(sbList);
        sbm.setCorrelationID(_autoIncCorrId++);
        try {
            Log.d("TAG", sbm.serializeJSON().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        _proxy.sendRPCRequest(sbm);
    }

    /**
     * Action on finish of scrollablemessage
     *
     * @param scrollablemessageResponse the response from Ford AppLink
     */
    public final void onCloseScrollableMessage(ScrollableMessageResponse scrollablemessageResponse) {
        // This uses the same matching rule as onSpeakEnd: only the recorded message fires its
        // listener, and only once.
        if (scrollablemessageResponse.getCorrelationID() == _lastScrollableCorrelationId)
            if (_scrollableEndListener != null) {
                _scrollableEndListener.onFinish();
                _lastScrollableCorrelationId = 0;
                _scrollableEndListener = null;
            }
    }

    /**
     * Requests the current position Latitude/Longitude for CarLocation cordinates.
     * The result is delivered to the given listener.
     *
     * @param positionListener the listener receiving the position.
     * @throws SyncException
     */
    public final void getGPSPosition(GPSPositionListener positionListener) throws SyncException {
        // The listener and data type are set before the request so the response can be routed. A
        // new call replaces any listener still waiting.
        _gpsPositionListener = positionListener;
        _vehicleDataType = VehicleDataType.GPS;
        _proxy.getvehicledata(true, false, false, false, false, false, false, false, false, false, false, false, false,
                false, false, _autoIncCorrId++);
    }

    /**
     * Required for the GetVehicleData.
     *
     * @param response
     */
    public void onGetVehicleDataResponse(GetVehicleDataResponse response) {
        // getGPSPosition must have run first, since switching on a null _vehicleDataType throws
        // NullPointerException.
        switch (_vehicleDataType) {
            case GPS:
                if (_gpsPositionListener != null) {
                    if (response.getSuccess()) {
                        _gpsPositionListener.onGPSData(new GPSInfo(GPSInfo.ResultStatus.ALLOWED, response.getGps()));
                        // The listener is cleared only on success. After a failure it stays set
                        // and also receives later responses.
                        _gpsPositionListener = null;
                    } else
                        switch (response.getResultCode()) {
                            case USER_DISALLOWED:
                                _gpsPositionListener.onGPSData(new GPSInfo(GPSInfo.ResultStatus.USER_DISALLOWED, null));
                                break;
                            case VEHICLE_DATA_NOT_AVAILABLE:
                                _gpsPositionListener.onGPSData(new GPSInfo(GPSInfo.ResultStatus.VEHICLE_DATA_NOT_AVAILABLE, null));
                                break;
                            default:
                                // Every other result code is reported as DISALLOWED.
                                _gpsPositionListener.onGPSData(new GPSInfo(GPSInfo.ResultStatus.DISALLOWED, null));

                        }

                }
                break;
        }
    }

    /**
     * Used in Finish app for Ford AppLink
     *
     * @throws SyncException
     */
    public abstract void onFinishApp() throws SyncException;

    /**
     * Used in Start app for Ford AppLink
     *
     * @param hmiLevel
     * @throws SyncException
     */
    public abstract void onStartApp(Boolean hmiLevel) throws SyncException;

    /**
     * Creates a alert element on the Screen.
     *
     * @param alertText1      First line of text displayed during an alert.
     * @param alertText2      Second line of text displayed during an alert.
     * @param alertText3      Third line of text displayed during an alert.
     * @param playTone        Indicates if the alert tone should be played before the TTS.
     * @param timeoutSeconds. Timeout in seconds.
     * @throws SyncException
     */
    public void alert(String alertText1, String alertText2, String alertText3,
                      boolean playTone,
                      int timeoutSeconds) throws SyncException {
        alert(alertText1, alertText2, alertText3, playTone, timeoutSeconds, null);
    }

    /**
     * Creates a alert element on the Screen with callback support.
     *
     * @param alertText1      First line of text displayed during an alert.
     * @param alertText2      Second line of text displayed during an alert.
     * @param alertText3      Third line of text displayed during an alert.
     * @param playTone        Indicates if the alert tone should be played before the TTS.
     * @param timeoutSeconds. Timeout in seconds.
     * @throws SyncException
     */
    public void alert(String alertText1, String alertText2, String alertText3,
                      boolean playTone,
                      int timeoutSeconds,
                      FinishActionListener listener) throws SyncException {
        //the listener is not registered
        _proxy.alert(alertText1, alertText2, alertText3, playTone,
                timeoutSeconds * 1000,
                _autoIncCorrId++);
    }

    /**
     * on alert end.
     *
     * @param alertResponse
     */
    public void onAlertEnd(AlertResponse alertResponse) {
        if (_alertListener != null) {
            _alertListener.onFinish();
        }
    }

    /**
     * Gets the language configured in the vehicle from SYNC.
     *
     * @return the FORD Language
     * @throws SyncException
     */
    public Language getSyncLanguage() throws SyncException {
        return _proxy.getSyncLanguage();
    }

    /**
     * Used to help
     *
     * @param title       Title of VR Help, e.g. list of available commands in FORD Sync menu.
     * @param helpText    Text set to specify the help prompt
     * @param timeoutText Text set to specify the timeout prompt
     * @param helpItems   The helpItems
     * @throws SyncException
     */
    public void addHelp(String title, String helpText, String timeoutText, String[] helpItems) throws SyncException {
        // The help and timeout prompts are built as single text chunks, plus the voice help list,
        // and all are sent in one request.
        SetGlobalProperties globalProperties = new SetGlobalProperties();
        {
            Vector<TTSChunk> helpPrompt = new Vector<TTSChunk>();
            {
                TTSChunk chunk = new TTSChunk();
                chunk.setText(helpText);
                chunk.setType(SpeechCapabilities.TEXT);
                helpPrompt.add(chunk);
            }
            globalProperties.setHelpPrompt(helpPrompt);

            Vector<TTSChunk> timeoutPrompt = new Vector<TTSChunk>();
            {
                TTSChunk chunk = new TTSChunk();
                chunk.setText(timeoutText);
                chunk.setType(SpeechCapabilities.TEXT);
                timeoutPrompt.add(chunk);
            }
            globalProperties.setTimeoutPrompt(timeoutPrompt);
            Vector<VrHelpItem> helpList = new Vector<VrHelpItem>();
            int position = 1;
            // helpItems must not be null. Positions start at 1, so ["A","B","C"] get 1, 2 and 3,
            // and no image is attached.
            for (String helpItem : helpItems) {
                VrHelpItem item = new VrHelpItem();
                item.setText(helpItem);
                item.setImage(null);
                item.setPosition(position++);
                helpList.add(item);
            }

            globalProperties.setVrHelp(helpList);
            globalProperties.setVrHelpTitle(title);
        }
        globalProperties.setCorrelationID(_autoIncCorrId++);
        _proxy.sendRPCRequest(globalProperties);
    }

    /**
     * Used to sign a Soft buttom and all neccesary properties for him.
     */
    public class SoftButtonInfo {
        /**
         * As a non-static inner class, instances can only be created through an AppLinkWrapper
         * instance.
         */
        String _text;
        int _id;
        CommandListener _listener;

        public SoftButtonInfo(String text, int id) {
            _text = text;
            _id = id;
        }

        /**
         * Without a listener, presses on this id go to onProcessCommand.
         */
        public SoftButtonInfo(String text, int id, CommandListener listener) {
            this(text, id);
            _listener = listener;
        }

        public String getText() {
            return _text;
        }

        public int getId() {
            return _id;
        }

        public CommandListener getListener() {
            return _listener;
        }
    }

    /**
     * The type of the vehicle data
     */
    private enum VehicleDataType {
        GPS;
    }
}
