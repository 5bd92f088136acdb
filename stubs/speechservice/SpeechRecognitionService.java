// Stand-in for the speech-recognition service that SpeechToText streams audio to (no served
// package recognises speech offline here): a session takes the audio and, when finished, reports
// as heard the words the run gives it -- set by heard(...) (a test's input) or by the system
// property "englishwithnour.speech.heard" (a run's) -- final, with confidence 1.0. With no words
// given it reports an error.
package speechservice;

public class SpeechRecognitionService {
    private static volatile String sHeard;

    public static void heard(String words) {
        sHeard = words;
    }

    public Session open(int sampleRate) {
        return new Session();
    }

    public static class Session {
        private long bytes;

        public void audio(byte[] data, int size) {
            bytes += size;
        }

        /** The words heard; throws when the run gave none. */
        public String finish() {
            String words = sHeard != null ? sHeard : System.getProperty("englishwithnour.speech.heard");
            if (words == null) throw new IllegalStateException("nothing recognised in " + bytes + " bytes");
            return words;
        }
    }
}
