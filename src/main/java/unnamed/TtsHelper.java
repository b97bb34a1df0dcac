package unnamed;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

public final class TtsHelper implements TextToSpeech.OnInitListener {
    public TextToSpeech tts;
    public boolean ready;
    public String pendingText;

    public TtsHelper(Context context) {
        // If construction fails, tts stays null, and onInit checks for that before use.
        try {
            this.tts = new TextToSpeech(context.getApplicationContext(), this);
        }
        catch (Exception exception) {
            this.tts = null;
        }
    }

    /**
     * Speaks the text at once, cutting off what is being read; until the engine is ready only the
     * latest text is kept, for onInit.
     */
    public final void speak(String text) {
        if (!ready) {
            pendingText = text;
        } else if (tts != null) {
            tts.stop();
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "jiakao_tts");
        }
    }

    @Override
    public final void onInit(int n) {
        // Any status but SUCCESS leaves ready false.
        if (n == TextToSpeech.SUCCESS) {
            TextToSpeech textToSpeech = this.tts;
            if (textToSpeech != null) {
                n = textToSpeech.setLanguage(Locale.CHINA);
                // setLanguage returns one of these when Chinese cannot be used, and ready then stays
                // false.
                boolean bl = n != TextToSpeech.LANG_MISSING_DATA && n != TextToSpeech.LANG_NOT_SUPPORTED;
                this.ready = bl;
                if (bl && this.pendingText != null) {
                    textToSpeech = this.tts;
                    if (textToSpeech != null) {
                        // Text requested before init finished is spoken once here with queue mode
                        // QUEUE_FLUSH, which replaces anything queued, and is then cleared.
                        textToSpeech.stop();
                        this.tts.speak(this.pendingText, TextToSpeech.QUEUE_FLUSH, null, "jiakao_tts");
                    }
                    this.pendingText = null;
                }
            }
        }
    }
}
