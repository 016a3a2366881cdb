/*
 * Carries the input for a paged reconciliation data query: a start date, an end date, a page size,
 * a page number, a token and an sqlId. All six are held as plain nullable values behind getters
 * and setters, with no checks or defaults. equals compares the six values null-safely in
 * declaration order and stops at the first mismatch. hashCode folds the same six values in the
 * same order, so equal objects hash alike, and toString prints all six.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;

public class FscReconciliationDataReqBO implements Serializable {

    /**
     * Fixed serialization id; changing it makes instances serialized under the old id fail to
     * deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 5091300039837215814L;

    /**
     * The dates are kept as raw strings with no parsing or format check, so any text, including an
     * empty string or null, passes through unchanged.
     */
    private String START_DATE;

    private String END_DATE;

    /**
     * Page size and page number are boxed Integers, so an unset value stays null instead of
     * becoming 0; equals and hashCode treat null as its own value, distinct from 0.
     */
    private Integer pageSize;

    private Integer pageNum;

    private String token;

    private String sqlId;


    public String getSTART_DATE() {
        return START_DATE;
    }

    public String getEND_DATE() {
        return END_DATE;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public String getToken() {
        return token;
    }

    public String getSqlId() {
        return sqlId;
    }

    public void setSTART_DATE(final String START_DATE) {
        this.START_DATE = START_DATE;
    }

    public void setEND_DATE(final String END_DATE) {
        this.END_DATE = END_DATE;
    }

    public void setPageSize(final Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNum(final Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setToken(final String token) {
        this.token = token;
    }

    public void setSqlId(final String sqlId) {
        this.sqlId = sqlId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscReconciliationDataReqBO)) {
            return false;
        }
        final FscReconciliationDataReqBO other = (FscReconciliationDataReqBO) o;
        // Asking the other object's canEqual keeps equality symmetric: a subclass that overrides
        // canEqual to require its own type refuses to equal a plain instance, even when all six
        // fields match.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$START_DATE = this.getSTART_DATE();
        final Object other$START_DATE = other.getSTART_DATE();
        // Each labelled block is passed only when both values are null or this value equals the
        // other's; any other case, such as one side null and the other set, returns false at once.
        startDateCheck:
        {
            if (this$START_DATE == null) {
                if (other$START_DATE == null) {
                    break startDateCheck;
                }
            }
            else if (this$START_DATE.equals(other$START_DATE)) {
                break startDateCheck;
            }
            return false;
        }
        final Object this$END_DATE = this.getEND_DATE();
        final Object other$END_DATE = other.getEND_DATE();
        endDateCheck:
        {
            if (this$END_DATE == null) {
                if (other$END_DATE == null) {
                    break endDateCheck;
                }
            }
            else if (this$END_DATE.equals(other$END_DATE)) {
                break endDateCheck;
            }
            return false;
        }
        final Object this$pageSize = this.getPageSize();
        final Object other$pageSize = other.getPageSize();
        pageSizeCheck:
        {
            if (this$pageSize == null) {
                if (other$pageSize == null) {
                    break pageSizeCheck;
                }
            }
            else if (this$pageSize.equals(other$pageSize)) {
                break pageSizeCheck;
            }
            return false;
        }
        final Object this$pageNum = this.getPageNum();
        final Object other$pageNum = other.getPageNum();
        pageNumCheck:
        {
            if (this$pageNum == null) {
                if (other$pageNum == null) {
                    break pageNumCheck;
                }
            }
            else if (this$pageNum.equals(other$pageNum)) {
                break pageNumCheck;
            }
            return false;
        }
        final Object this$token = this.getToken();
        final Object other$token = other.getToken();
        tokenCheck:
        {
            if (this$token == null) {
                if (other$token == null) {
                    break tokenCheck;
                }
            }
            else if (this$token.equals(other$token)) {
                break tokenCheck;
            }
            return false;
        }
        final Object this$sqlId = this.getSqlId();
        final Object other$sqlId = other.getSqlId();
        // The last field needs no labelled block, because its result is the final answer: a match
        // returns true and a mismatch falls through to false.
        if (this$sqlId == null) {
            if (other$sqlId == null) {
                return true;
            }
        }
        else if (this$sqlId.equals(other$sqlId)) {
            return true;
        }
        return false;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscReconciliationDataReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $START_DATE = this.getSTART_DATE();
        // Each step multiplies the running result by 59 and adds the field's hash, or 43 for null.
        // With START_DATE and END_DATE both null, the result goes 1 → 102 → 6061. Later steps can
        // exceed the int range and wrap around silently, which is harmless for hashing.
        result = result * 59 + (($START_DATE == null) ? 43 : $START_DATE.hashCode());
        final Object $END_DATE = this.getEND_DATE();
        result = result * 59 + (($END_DATE == null) ? 43 : $END_DATE.hashCode());
        final Object $pageSize = this.getPageSize();
        result = result * 59 + (($pageSize == null) ? 43 : $pageSize.hashCode());
        final Object $pageNum = this.getPageNum();
        result = result * 59 + (($pageNum == null) ? 43 : $pageNum.hashCode());
        final Object $token = this.getToken();
        result = result * 59 + (($token == null) ? 43 : $token.hashCode());
        final Object $sqlId = this.getSqlId();
        result = result * 59 + (($sqlId == null) ? 43 : $sqlId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, because string concatenation converts them that way.
        return "FscReconciliationDataReqBO(START_DATE=" + this.getSTART_DATE() + ", END_DATE=" + this.getEND_DATE() + ", pageSize=" + this.getPageSize() + ", pageNum=" + this.getPageNum() + ", token=" + this.getToken() + ", sqlId=" + this.getSqlId() + ")";
    }
}
