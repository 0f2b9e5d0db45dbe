package app.jvm;

public class JavaVersion {

    public static final int javaMajorVersion;

    static {
        String version = System.getProperty("java.version");
        String[] components = version.split("[._]");

        // Old versions are reported as "1.x", newer ones start with the major number
        int major = Integer.parseInt(components[0]);
        if(major == 1 && components.length > 1) {
            major = Integer.parseInt(components[1]);
        }
        // Holds 8 for a "1.8.0_292" string and 17 for "17.0.2"; a reading without dots such as
        // "21" still parses.
        javaMajorVersion = major;
    }
}
