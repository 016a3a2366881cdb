/*
 * Holds one task record as plain fields: a supplier id and name, an order time range, a second
 * time range in fscTimeStart and fscTimeEnd, a file status kept both as an Integer and as a
 * String, a file location, create and update times, and three spare string slots. Every field is
 * read and written only through its getter and setter. equals, hashCode and toString each read all
 * fifteen fields through those getters in the same declaration order, so they stay consistent with
 * each other. The class is Serializable, so instances can be written to and read back from a Java
 * object stream.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;
import java.util.Date;

public class FscXxdzTaskBO implements Serializable {

    /**
     * Fixed so that streams written by one build can still be read by another while the fields are
     * unchanged; changing this value makes reading older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 362807619572506367L;
    /**
     * id
     */
    private Long id;
    /**
     * 供应商id
     */
    private String supplierId;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 订单时间范围
     */
    private Date orderTimeStart;
    /**
     * Nothing in this class ties orderTimeEnd to orderTimeStart: either may be null, and an end
     * before the start is stored as given, so callers own the ordering of the range.
     */
    private Date orderTimeEnd;
    /**
     * 账单时间范围
     */
    private Date fscTimeStart;
    /**
     * Like the order range, this pair is stored as two independent Dates with no ordering or null
     * check applied by the setters.
     */
    private Date fscTimeEnd;
    /**
     * 文件生成状态
     */
    private Integer fileStatus;

    /**
     * Stored separately from fileStatus and never derived from it here, so setting fileStatus
     * leaves this string as it was, and equals compares the two fields independently.
     */
    private String fileStatusStr;

    /**
     * 文件
     */
    private String fileUrl;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 更新时间
     */
    private Date updateTime;
    /**
     * 保留字段1
     */
    private String ext1;
    /**
     * 保留字段2
     */
    private String ext2;
    /**
     * 保留字段3
     */
    private String ext3;

    public Long getId() {
        return this.id;
    }

    public String getSupplierId() {
        return this.supplierId;
    }

    public String getSupplierName() {
        return this.supplierName;
    }

    /**
     * Returns the stored Date instance itself, so calling setTime on the result changes this
     * object's equals and hashCode results; an instance changed that way after being added to a
     * HashSet can no longer be found there.
     */
    public Date getOrderTimeStart() {
        return this.orderTimeStart;
    }

    public Date getOrderTimeEnd() {
        return this.orderTimeEnd;
    }

    public Date getFscTimeStart() {
        return this.fscTimeStart;
    }

    public Date getFscTimeEnd() {
        return this.fscTimeEnd;
    }

    public Integer getFileStatus() {
        return this.fileStatus;
    }

    public String getFileStatusStr() {
        return this.fileStatusStr;
    }

    public String getFileUrl() {
        return this.fileUrl;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public Date getUpdateTime() {
        return this.updateTime;
    }

    public String getExt1() {
        return this.ext1;
    }

    public String getExt2() {
        return this.ext2;
    }

    public String getExt3() {
        return this.ext3;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setSupplierId(final String supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    /**
     * Stores the caller's Date reference as given, so the caller and this object share one mutable
     * instance.
     */
    public void setOrderTimeStart(final Date orderTimeStart) {
        this.orderTimeStart = orderTimeStart;
    }

    public void setOrderTimeEnd(final Date orderTimeEnd) {
        this.orderTimeEnd = orderTimeEnd;
    }

    public void setFscTimeStart(final Date fscTimeStart) {
        this.fscTimeStart = fscTimeStart;
    }

    public void setFscTimeEnd(final Date fscTimeEnd) {
        this.fscTimeEnd = fscTimeEnd;
    }

    public void setFileStatus(final Integer fileStatus) {
        this.fileStatus = fileStatus;
    }

    public void setFileStatusStr(final String fileStatusStr) {
        this.fileStatusStr = fileStatusStr;
    }

    public void setFileUrl(final String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setExt1(final String ext1) {
        this.ext1 = ext1;
    }

    public void setExt2(final String ext2) {
        this.ext2 = ext2;
    }

    public void setExt3(final String ext3) {
        this.ext3 = ext3;
    }

    /**
     * Compares the fifteen fields in declaration order and returns false at the first pair that
     * differs. Each labeled block is left by break when both values are null or equal, and falls
     * through to return false otherwise. Date fields match when they hold the same millisecond
     * value, even if they are different objects.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscXxdzTaskBO)) {
            return false;
        }
        final FscXxdzTaskBO other = (FscXxdzTaskBO) o;
        // Asking the other object, not this one, lets a subclass that overrides canEqual to
        // require its own type answer false from both sides, so a.equals(b) and b.equals(a) agree.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        checkId:
        {
            // A null field matches only another null: if this id is null and the other id is 5L,
            // the inner test fails, break is skipped and the method returns false.
            if (this$id == null) {
                if (other$id == null) {
                    break checkId;
                }
            } else if (this$id.equals(other$id)) {
                break checkId;
            }
            return false;
        }
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        checkSupplierId:
        {
            if (this$supplierId == null) {
                if (other$supplierId == null) {
                    break checkSupplierId;
                }
            } else if (this$supplierId.equals(other$supplierId)) {
                break checkSupplierId;
            }
            return false;
        }
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        checkSupplierName:
        {
            if (this$supplierName == null) {
                if (other$supplierName == null) {
                    break checkSupplierName;
                }
            } else if (this$supplierName.equals(other$supplierName)) {
                break checkSupplierName;
            }
            return false;
        }
        final Object this$orderTimeStart = this.getOrderTimeStart();
        final Object other$orderTimeStart = other.getOrderTimeStart();
        checkOrderTimeStart:
        {
            if (this$orderTimeStart == null) {
                if (other$orderTimeStart == null) {
                    break checkOrderTimeStart;
                }
            } else if (this$orderTimeStart.equals(other$orderTimeStart)) {
                break checkOrderTimeStart;
            }
            return false;
        }
        final Object this$orderTimeEnd = this.getOrderTimeEnd();
        final Object other$orderTimeEnd = other.getOrderTimeEnd();
        checkOrderTimeEnd:
        {
            if (this$orderTimeEnd == null) {
                if (other$orderTimeEnd == null) {
                    break checkOrderTimeEnd;
                }
            } else if (this$orderTimeEnd.equals(other$orderTimeEnd)) {
                break checkOrderTimeEnd;
            }
            return false;
        }
        final Object this$fscTimeStart = this.getFscTimeStart();
        final Object other$fscTimeStart = other.getFscTimeStart();
        checkFscTimeStart:
        {
            if (this$fscTimeStart == null) {
                if (other$fscTimeStart == null) {
                    break checkFscTimeStart;
                }
            } else if (this$fscTimeStart.equals(other$fscTimeStart)) {
                break checkFscTimeStart;
            }
            return false;
        }
        final Object this$fscTimeEnd = this.getFscTimeEnd();
        final Object other$fscTimeEnd = other.getFscTimeEnd();
        checkFscTimeEnd:
        {
            if (this$fscTimeEnd == null) {
                if (other$fscTimeEnd == null) {
                    break checkFscTimeEnd;
                }
            } else if (this$fscTimeEnd.equals(other$fscTimeEnd)) {
                break checkFscTimeEnd;
            }
            return false;
        }
        final Object this$fileStatus = this.getFileStatus();
        final Object other$fileStatus = other.getFileStatus();
        checkFileStatus:
        {
            if (this$fileStatus == null) {
                if (other$fileStatus == null) {
                    break checkFileStatus;
                }
            } else if (this$fileStatus.equals(other$fileStatus)) {
                break checkFileStatus;
            }
            return false;
        }
        final Object this$fileStatusStr = this.getFileStatusStr();
        final Object other$fileStatusStr = other.getFileStatusStr();
        checkFileStatusStr:
        {
            if (this$fileStatusStr == null) {
                if (other$fileStatusStr == null) {
                    break checkFileStatusStr;
                }
            } else if (this$fileStatusStr.equals(other$fileStatusStr)) {
                break checkFileStatusStr;
            }
            return false;
        }
        final Object this$fileUrl = this.getFileUrl();
        final Object other$fileUrl = other.getFileUrl();
        checkFileUrl:
        {
            if (this$fileUrl == null) {
                if (other$fileUrl == null) {
                    break checkFileUrl;
                }
            } else if (this$fileUrl.equals(other$fileUrl)) {
                break checkFileUrl;
            }
            return false;
        }
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        checkCreateTime:
        {
            if (this$createTime == null) {
                if (other$createTime == null) {
                    break checkCreateTime;
                }
            } else if (this$createTime.equals(other$createTime)) {
                break checkCreateTime;
            }
            return false;
        }
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        checkUpdateTime:
        {
            if (this$updateTime == null) {
                if (other$updateTime == null) {
                    break checkUpdateTime;
                }
            } else if (this$updateTime.equals(other$updateTime)) {
                break checkUpdateTime;
            }
            return false;
        }
        final Object this$ext1 = this.getExt1();
        final Object other$ext1 = other.getExt1();
        checkExt1:
        {
            if (this$ext1 == null) {
                if (other$ext1 == null) {
                    break checkExt1;
                }
            } else if (this$ext1.equals(other$ext1)) {
                break checkExt1;
            }
            return false;
        }
        final Object this$ext2 = this.getExt2();
        final Object other$ext2 = other.getExt2();
        checkExt2:
        {
            if (this$ext2 == null) {
                if (other$ext2 == null) {
                    break checkExt2;
                }
            } else if (this$ext2.equals(other$ext2)) {
                break checkExt2;
            }
            return false;
        }
        final Object this$ext3 = this.getExt3();
        final Object other$ext3 = other.getExt3();
        // The last field needs no label: its comparison result is returned directly, so reaching
        // true here means all fifteen pairs matched.
        if (this$ext3 == null) {
            if (other$ext3 == null) {
                return true;
            }
        } else if (this$ext3.equals(other$ext3)) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for this class and any subclass; a subclass that adds fields should override it
     * so that its instances and plain instances are never treated as equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscXxdzTaskBO;
    }

    /**
     * Starts at 1 and, for each field in the same order as equals, multiplies by 59 and adds that
     * field's hash, or 43 when it is null; int overflow wraps without error. With every field
     * null, the value is 102 after id and 102 * 59 + 43 = 6061 after supplierId. Because it reads
     * exactly the fields that equals compares, equal objects always get equal hashes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * 59 + (($id == null) ? 43 : $id.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * 59 + (($supplierId == null) ? 43 : $supplierId.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * 59 + (($supplierName == null) ? 43 : $supplierName.hashCode());
        final Object $orderTimeStart = this.getOrderTimeStart();
        result = result * 59 + (($orderTimeStart == null) ? 43 : $orderTimeStart.hashCode());
        final Object $orderTimeEnd = this.getOrderTimeEnd();
        result = result * 59 + (($orderTimeEnd == null) ? 43 : $orderTimeEnd.hashCode());
        final Object $fscTimeStart = this.getFscTimeStart();
        result = result * 59 + (($fscTimeStart == null) ? 43 : $fscTimeStart.hashCode());
        final Object $fscTimeEnd = this.getFscTimeEnd();
        result = result * 59 + (($fscTimeEnd == null) ? 43 : $fscTimeEnd.hashCode());
        final Object $fileStatus = this.getFileStatus();
        result = result * 59 + (($fileStatus == null) ? 43 : $fileStatus.hashCode());
        final Object $fileStatusStr = this.getFileStatusStr();
        result = result * 59 + (($fileStatusStr == null) ? 43 : $fileStatusStr.hashCode());
        final Object $fileUrl = this.getFileUrl();
        result = result * 59 + (($fileUrl == null) ? 43 : $fileUrl.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * 59 + (($createTime == null) ? 43 : $createTime.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * 59 + (($updateTime == null) ? 43 : $updateTime.hashCode());
        final Object $ext1 = this.getExt1();
        result = result * 59 + (($ext1 == null) ? 43 : $ext1.hashCode());
        final Object $ext2 = this.getExt2();
        result = result * 59 + (($ext2 == null) ? 43 : $ext2.hashCode());
        final Object $ext3 = this.getExt3();
        result = result * 59 + (($ext3 == null) ? 43 : $ext3.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field through its getter, including fileUrl and the three spare slots. Null
        // values appear as the text null, and Dates use Date.toString, which formats them in the
        // JVM's default time zone.
        return "FscXxdzTaskBO(id=" + this.getId() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", orderTimeStart=" + this.getOrderTimeStart() + ", orderTimeEnd=" + this.getOrderTimeEnd() + ", fscTimeStart=" + this.getFscTimeStart() + ", fscTimeEnd=" + this.getFscTimeEnd() + ", fileStatus=" + this.getFileStatus() + ", fileStatusStr=" + this.getFileStatusStr() + ", fileUrl=" + this.getFileUrl() + ", createTime=" + this.getCreateTime() + ", updateTime=" + this.getUpdateTime() + ", ext1=" + this.getExt1() + ", ext2=" + this.getExt2() + ", ext3=" + this.getExt3() + ")";
    }
}
