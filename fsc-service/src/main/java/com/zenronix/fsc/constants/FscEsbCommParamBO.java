/*
 * Holds the same seven String fields as DycEsbCommParamBO, with the same getters, setters,
 * equality, hash and text form, but it is a separate type. equals requires an FscEsbCommParamBO,
 * so an instance never equals a DycEsbCommParamBO even when every field matches. All fields are
 * nullable and start out null, and setters store values without checks.
 */
package com.zenronix.fsc.constants;

public class FscEsbCommParamBO {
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
     * Checks identity first as a shortcut, then type, then each field null-safely. The first
     * mismatch returns false, and later fields are not read.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscEsbCommParamBO)) {
            return false;
        }
        final FscEsbCommParamBO other = (FscEsbCommParamBO) o;
        // Calling canEqual on the other object rather than this one means a subclass that narrows
        // canEqual rejects the comparison from either direction.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$appkey = this.getAppkey();
        final Object other$appkey = other.getAppkey();
        // Breaking out of the labelled block means the pair matched, either both null or equal;
        // reaching the return below means they differ. timeStamp, serialNumber, token, hsn and
        // oapkey follow the same shape.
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
        // accId is compared last and its outcome is the method's result. For example, two objects
        // differing only in accId get this far and return false.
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
     * Returns true for this class and any subclass; overriding it lets a subclass with extra
     * fields opt out of equality with this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscEsbCommParamBO;
    }

    /**
     * Combines the fields with multiplier 59 and 43 for a null, in the same order equals compares
     * them, so objects equal by equals hash alike. Overflow wraps without error. Setting a field
     * back to null restores the same hash as an object that never set it.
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
        // Names the class and lists the fields in declaration order; the class name is what tells
        // this output apart from DycEsbCommParamBO output with the same values.
        return "FscEsbCommParamBO(appkey=" + this.getAppkey() + ", timeStamp=" + this.getTimeStamp() + ", serialNumber=" + this.getSerialNumber() + ", token=" + this.getToken() + ", hsn=" + this.getHsn() + ", oapkey=" + this.getOapkey() + ", accId=" + this.getAccId() + ")";
    }
}
