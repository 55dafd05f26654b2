package dialogs;

/**
 * The tutorial helper's single instance: the mine page reads it (as a Kotlin object's instance)
 * before calling the helper's open function (a_2.t).
 */
public final class TutorialConfig {
    public static final TutorialConfig type = new TutorialConfig();

    private TutorialConfig() {
    }
}
