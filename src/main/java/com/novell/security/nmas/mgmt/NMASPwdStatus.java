package com.novell.security.nmas.mgmt;

/**
 * The universal and simple password status words as the server returns them. Bits of the
 * universal word: 0x01 enabled, 0x02 set, 0x04 history full, 0x08 matches the NDS password,
 * 0x10 matches the simple password, 0x20 older than the NDS password. Bits of the simple word:
 * 0x01 set, 0x02 stored as clear text, 0x04 matches the NDS password.
 */
public class NMASPwdStatus {

    /**
     * Both words stay 0 until set, so every flag reads false on a new instance.
     */
    private int universalPwdStatus;
    private int simplePwdStatus;

    public NMASPwdStatus() {
    }

    public void setUniversalPwdStatus(int status) {
        universalPwdStatus = status;
    }

    public void setSimplePwdStatus(int status) {
        simplePwdStatus = status;
    }

    public boolean isSpmUpwdEnabled() {
        // Each accessor tests a single bit; the other bits of the word do not affect it. For
        // example, a universal word of 0x03 reads as enabled and set.
        return (universalPwdStatus & 0x01) != 0;
    }

    public boolean isSpmUpwdSet() {
        return (universalPwdStatus & 0x02) != 0;
    }

    public boolean isSpmUpwdHistoryFull() {
        return (universalPwdStatus & 0x04) != 0;
    }

    public boolean isSpmUpwdMatchesNDS() {
        return (universalPwdStatus & 0x08) != 0;
    }

    public boolean isSpmUpwdMatchesSPWD() {
        return (universalPwdStatus & 0x10) != 0;
    }

    public boolean isSpmUpwdOlderThanNDS() {
        return (universalPwdStatus & 0x20) != 0;
    }

    public boolean isSpmSpwdSet() {
        return (simplePwdStatus & 0x01) != 0;
    }

    public boolean isSpmSpwdClearText() {
        return (simplePwdStatus & 0x02) != 0;
    }

    public boolean isSpmSpwdMatchesNDS() {
        return (simplePwdStatus & 0x04) != 0;
    }
}
