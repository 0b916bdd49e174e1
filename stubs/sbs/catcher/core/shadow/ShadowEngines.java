// Stand-in for the Go side of Engines (the paths of the bundled engines): a Robolectric shadow
// that keeps the eight paths itself.
package sbs.catcher.core.shadow;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import sbs.catcher.core.bridge.Engines;

@Implements(Engines.class)
public class ShadowEngines {
    private static int lastRefnum;
    private String ffmpeg, ffprobe, aria2c, ytDlp, quickJS, caCert, openSSLModules, tempDir;

    /**
     * Each call gives the next number from 1 with no Go object behind it, and the count runs on
     * across instances.
     */
    @Implementation protected static synchronized int __New() { return ++lastRefnum; }

    @Implementation protected String getFFmpeg() { return ffmpeg; }
    @Implementation protected void setFFmpeg(String v) { ffmpeg = v; }
    @Implementation protected String getFFprobe() { return ffprobe; }
    @Implementation protected void setFFprobe(String v) { ffprobe = v; }
    @Implementation protected String getAria2c() { return aria2c; }
    @Implementation protected void setAria2c(String v) { aria2c = v; }
    @Implementation protected String getYtDlp() { return ytDlp; }
    @Implementation protected void setYtDlp(String v) { ytDlp = v; }
    @Implementation protected String getQuickJS() { return quickJS; }
    @Implementation protected void setQuickJS(String v) { quickJS = v; }
    @Implementation protected String getCACert() { return caCert; }
    @Implementation protected void setCACert(String v) { caCert = v; }
    @Implementation protected String getOpenSSLModules() { return openSSLModules; }
    @Implementation protected void setOpenSSLModules(String v) { openSSLModules = v; }
    @Implementation protected String getTempDir() { return tempDir; }
    @Implementation protected void setTempDir(String v) { tempDir = v; }
}
