/*
 * Holds the engine settings passed to Bridge.start as a proxy over the Seq binding: every getter
 * and setter is native, so the Java object keeps only its refnum. The no-argument constructor asks
 * the native side for a new object through __New, while the int constructor wraps an existing
 * refnum; both then register it with Seq.trackGoRef. equals, hashCode and toString read all eight
 * fields through the native getters on each call, so two proxies with different refnums compare
 * equal when their values match.
 */
package sbs.catcher.core.bridge;

import go.Seq;

import java.util.Arrays;

public final class Engines implements Seq.Proxy
{
	static { Bridge.touch(); }

	private final int refnum;

	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	public Engines() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

	public Engines(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

	private static native int __New();

	public final native String getFFmpeg();
	public final native void setFFmpeg(String v);
	public final native String getFFprobe();
	public final native void setFFprobe(String v);
	public final native String getAria2c();
	public final native void setAria2c(String v);
	public final native String getYtDlp();
	public final native void setYtDlp(String v);
	public final native String getQuickJS();
	public final native void setQuickJS(String v);
	public final native String getCACert();
	public final native void setCACert(String v);
	public final native String getOpenSSLModules();
	public final native void setOpenSSLModules(String v);
	public final native String getTempDir();
	public final native void setTempDir(String v);

	@Override
	public boolean equals(Object o) {
		// Any Engines can match, whatever its refnum; only the eight field values decide.
		if (o == null || !(o instanceof Engines)) { return false; }
		Engines that = (Engines)o;
		String thisFFmpeg = this.getFFmpeg();
		String thatFFmpeg = that.getFFmpeg();
		// Each pair is compared null-safely: two nulls match, a null against a value fails,
		// otherwise String.equals decides; the first mismatch returns false.
		if (thisFFmpeg == null) { if (thatFFmpeg != null) { return false; } }
		else if (!thisFFmpeg.equals(thatFFmpeg)) { return false; }
		String thisFFprobe = this.getFFprobe();
		String thatFFprobe = that.getFFprobe();
		if (thisFFprobe == null) { if (thatFFprobe != null) { return false; } }
		else if (!thisFFprobe.equals(thatFFprobe)) { return false; }
		String thisAria2c = this.getAria2c();
		String thatAria2c = that.getAria2c();
		if (thisAria2c == null) { if (thatAria2c != null) { return false; } }
		else if (!thisAria2c.equals(thatAria2c)) { return false; }
		String thisYtDlp = this.getYtDlp();
		String thatYtDlp = that.getYtDlp();
		if (thisYtDlp == null) { if (thatYtDlp != null) { return false; } }
		else if (!thisYtDlp.equals(thatYtDlp)) { return false; }
		String thisQuickJS = this.getQuickJS();
		String thatQuickJS = that.getQuickJS();
		if (thisQuickJS == null) { if (thatQuickJS != null) { return false; } }
		else if (!thisQuickJS.equals(thatQuickJS)) { return false; }
		String thisCACert = this.getCACert();
		String thatCACert = that.getCACert();
		if (thisCACert == null) { if (thatCACert != null) { return false; } }
		else if (!thisCACert.equals(thatCACert)) { return false; }
		String thisOpenSSLModules = this.getOpenSSLModules();
		String thatOpenSSLModules = that.getOpenSSLModules();
		if (thisOpenSSLModules == null) { if (thatOpenSSLModules != null) { return false; } }
		else if (!thisOpenSSLModules.equals(thatOpenSSLModules)) { return false; }
		String thisTempDir = this.getTempDir();
		String thatTempDir = that.getTempDir();
		if (thisTempDir == null) { if (thatTempDir != null) { return false; } }
		else if (!thisTempDir.equals(thatTempDir)) { return false; }
		return true;
	}

	@Override
	public int hashCode() {
		// Hashes the same eight values equals compares, in the same order, so equal objects get
		// equal hashes; Arrays.hashCode counts a null element as zero.
		return Arrays.hashCode(new Object[] {getFFmpeg(), getFFprobe(), getAria2c(), getYtDlp(), getQuickJS(), getCACert(), getOpenSSLModules(), getTempDir()});
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		// Every field is followed by a comma, the last one too, and null fields print as null,
		// e.g. Engines{FFmpeg:null,...,TempDir:/tmp,}.
		b.append("Engines").append("{");
		b.append("FFmpeg:").append(getFFmpeg()).append(",");
		b.append("FFprobe:").append(getFFprobe()).append(",");
		b.append("Aria2c:").append(getAria2c()).append(",");
		b.append("YtDlp:").append(getYtDlp()).append(",");
		b.append("QuickJS:").append(getQuickJS()).append(",");
		b.append("CACert:").append(getCACert()).append(",");
		b.append("OpenSSLModules:").append(getOpenSSLModules()).append(",");
		b.append("TempDir:").append(getTempDir()).append(",");
		return b.append("}").toString();
	}
}
