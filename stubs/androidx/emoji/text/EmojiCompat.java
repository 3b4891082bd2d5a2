// Stand-in for androidx.emoji:emoji's EmojiCompat (not served by any registry): keeps the
// configuration it is given; the platform's own emoji font draws emoji, so nothing is replaced.
package androidx.emoji.text;

public class EmojiCompat {

  private static volatile EmojiCompat instance;

  private final Config config;

  private EmojiCompat(Config config) {
    this.config = config;
  }

  public static EmojiCompat init(Config config) {
    instance = new EmojiCompat(config);
    return instance;
  }

  public static EmojiCompat get() {
    if (instance == null) {
      throw new IllegalStateException("EmojiCompat is not initialized.");
    }
    return instance;
  }

  public Config getConfig() {
    return config;
  }

  public CharSequence process(CharSequence text) {
    return text;
  }

  /** The configuration handed to {@link #init}. */
  public abstract static class Config {
  }
}
