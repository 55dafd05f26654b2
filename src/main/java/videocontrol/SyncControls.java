package videocontrol;

/** The type that VideoControlInterfaceV2.setSyncControls takes; no caller in the tree reads a member of it. */
public final class SyncControls {
}
