// Stands in for the host's account data-sync switch: property dts.account.enable.
package kd.bos.orm.datasync;

public class DtsAccountPower {
    public static boolean isAccountDtsEnable() {
        return Boolean.getBoolean("dts.account.enable");
    }
}
