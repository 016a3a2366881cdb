/*
 * Carries seven optional String fields as a mutable bean with getters and setters, and defines
 * value equality over all seven. equals, hashCode and toString each read the fields through the
 * getters in the same declared order. equals and hashCode agree, so equal objects get equal
 * hashes. Any field may be null, and two nulls count as a match.
 */
package com.zenronix.fsc.bo;

public class DycEsbCommParamBO {
    private String appkey;
    private String timeStamp;
    private String serialNumber;
    private String token;
    private String hsn;
    private String oapkey;
    private String accId;

    public String getAppkey() {
        return this.appkey;
    }

    public String getTimeStamp() {
        return this.timeStamp;
    }

    public String getSerialNumber() {
        return this.serialNumber;
    }

    public String getToken() {
        return this.token;
    }

    public String getHsn() {
        return this.hsn;
    }

    public String getOapkey() {
        return this.oapkey;
    }

    public String getAccId() {
        return this.accId;
    }

    public void setAppkey(final String appkey) {
        this.appkey = appkey;
    }

    public void setTimeStamp(final String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setSerialNumber(final String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setToken(final String token) {
        this.token = token;
    }

    public void setHsn(final String hsn) {
        this.hsn = hsn;
    }

    public void setOapkey(final String oapkey) {
        this.oapkey = oapkey;
    }

    public void setAccId(final String accId) {
        this.accId = accId;
    }

    /**
     * Returns false at the first field that differs, comparing appkey, timeStamp, serialNumber,
     * token, hsn, oapkey and then accId; fields after a mismatch are never read.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DycEsbCommParamBO)) {
            return false;
        }
        final DycEsbCommParamBO other = (DycEsbCommParamBO) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass overrides
        // canEqual to reject plain DycEsbCommParamBO instances.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$appkey = this.getAppkey();
        final Object other$appkey = other.getAppkey();
        // Each labelled block breaks out when the field matches, meaning both are null or equals
        // returns true. Otherwise control falls through to return false. The same pattern repeats
        // for the next five fields.
        appkeyMatches:
        {
            if (this$appkey == null) {
                if (other$appkey == null) {
                    break appkeyMatches;
                }
            } else if (this$appkey.equals(other$appkey)) {
                break appkeyMatches;
            }
            return false;
        }
        final Object this$timeStamp = this.getTimeStamp();
        final Object other$timeStamp = other.getTimeStamp();
        timeStampMatches:
        {
            if (this$timeStamp == null) {
                if (other$timeStamp == null) {
                    break timeStampMatches;
                }
            } else if (this$timeStamp.equals(other$timeStamp)) {
                break timeStampMatches;
            }
            return false;
        }
        final Object this$serialNumber = this.getSerialNumber();
        final Object other$serialNumber = other.getSerialNumber();
        serialNumberMatches:
        {
            if (this$serialNumber == null) {
                if (other$serialNumber == null) {
                    break serialNumberMatches;
                }
            } else if (this$serialNumber.equals(other$serialNumber)) {
                break serialNumberMatches;
            }
            return false;
        }
        final Object this$token = this.getToken();
        final Object other$token = other.getToken();
        tokenMatches:
        {
            if (this$token == null) {
                if (other$token == null) {
                    break tokenMatches;
                }
            } else if (this$token.equals(other$token)) {
                break tokenMatches;
            }
            return false;
        }
        final Object this$hsn = this.getHsn();
        final Object other$hsn = other.getHsn();
        hsnMatches:
        {
            if (this$hsn == null) {
                if (other$hsn == null) {
                    break hsnMatches;
                }
            } else if (this$hsn.equals(other$hsn)) {
                break hsnMatches;
            }
            return false;
        }
        final Object this$oapkey = this.getOapkey();
        final Object other$oapkey = other.getOapkey();
        oapkeyMatches:
        {
            if (this$oapkey == null) {
                if (other$oapkey == null) {
                    break oapkeyMatches;
                }
            } else if (this$oapkey.equals(other$oapkey)) {
                break oapkeyMatches;
            }
            return false;
        }
        final Object this$accId = this.getAccId();
        final Object other$accId = other.getAccId();
        // The last field needs no labelled block, because its comparison decides the method's
        // result directly.
        if (this$accId == null) {
            if (other$accId == null) {
                return true;
            }
        } else if (this$accId.equals(other$accId)) {
            return true;
        }
        return false;
    }

    /**
     * Subclasses that add state can override this so that a base instance never equals them.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DycEsbCommParamBO;
    }

    /**
     * Folds the fields in declared order as result = result * 59 + field hash, with 43 used for a
     * null field. With every field null, the first steps give 1 * 59 + 43 = 102, then 102 * 59 +
     * 43 = 6061. Later steps exceed the int range and wrap silently, which still yields a
     * consistent hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $appkey = this.getAppkey();
        result = result * 59 + (($appkey == null) ? 43 : $appkey.hashCode());
        final Object $timeStamp = this.getTimeStamp();
        result = result * 59 + (($timeStamp == null) ? 43 : $timeStamp.hashCode());
        final Object $serialNumber = this.getSerialNumber();
        result = result * 59 + (($serialNumber == null) ? 43 : $serialNumber.hashCode());
        final Object $token = this.getToken();
        result = result * 59 + (($token == null) ? 43 : $token.hashCode());
        final Object $hsn = this.getHsn();
        result = result * 59 + (($hsn == null) ? 43 : $hsn.hashCode());
        final Object $oapkey = this.getOapkey();
        result = result * 59 + (($oapkey == null) ? 43 : $oapkey.hashCode());
        final Object $accId = this.getAccId();
        result = result * 59 + (($accId == null) ? 43 : $accId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field through its getter in declared order, null fields as the text null,
        // so the output includes the token value exactly as set.
        return "DycEsbCommParamBO(appkey=" + this.getAppkey() + ", timeStamp=" + this.getTimeStamp() + ", serialNumber=" + this.getSerialNumber() + ", token=" + this.getToken() + ", hsn=" + this.getHsn() + ", oapkey=" + this.getOapkey() + ", accId=" + this.getAccId() + ")";
    }
}
