/*
 * Holds the envelope of a message sent to an external interface: interface id, UUID, message id,
 * sender, receiver, send date and send time, all as strings. Each JSONField name equals its Java
 * field name exactly, so capitalised keys such as "Interface_ID" and "MessageId" are fixed on the
 * wire by the annotations. There are no defaults or checks. The object is filled through setters,
 * and comparison, hashing and printing each cover all seven fields.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class JnMessageHeader implements Serializable {

    /**
     * Fixed so that serialized headers remain loadable after rebuilds; changing it breaks reading
     * of data serialized with the current value.
     */
    private static final long serialVersionUID = 8638614014759080727L;

    /**
     * Pins the key to "Interface_ID", capitals and underscore included. Renaming the Java field or
     * its accessors leaves the key unchanged while this annotation stays.
     */
    @JSONField(name = "Interface_ID")
    private String Interface_ID;

    /**
     * Stored as a plain string. Nothing here generates it or checks its format.
     */
    @JSONField(name = "UUID")
    private String UUID;

    @JSONField(name = "MessageId")
    private String MessageId;

    @JSONField(name = "Sender")
    private String Sender;

    @JSONField(name = "Receiver")
    private String Receiver;

    /**
     * Any string is accepted. The date's format is not checked, and equals compares it as text.
     */
    @JSONField(name = "SendDate")
    private String SendDate;

    /**
     * Any string is accepted. The time's format is not checked, and equals compares it as text.
     */
    @JSONField(name = "SendTime")
    private String SendTime;

    public String getInterface_ID() {
        return Interface_ID;
    }

    public String getUUID() {
        return UUID;
    }

    public String getMessageId() {
        return MessageId;
    }

    public String getSender() {
        return Sender;
    }

    public String getReceiver() {
        return Receiver;
    }

    public String getSendDate() {
        return SendDate;
    }

    public String getSendTime() {
        return SendTime;
    }

    public void setInterface_ID(String Interface_ID) {
        this.Interface_ID = Interface_ID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    public void setMessageId(String MessageId) {
        this.MessageId = MessageId;
    }

    public void setSender(String Sender) {
        this.Sender = Sender;
    }

    public void setReceiver(String Receiver) {
        this.Receiver = Receiver;
    }

    public void setSendDate(String SendDate) {
        this.SendDate = SendDate;
    }

    public void setSendTime(String SendTime) {
        this.SendTime = SendTime;
    }

    /**
     * Compares the seven fields in declared order and returns false at the first difference; two
     * nulls match, while a null against a value does not. String comparison is case-sensitive.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof JnMessageHeader)) return false;
        final JnMessageHeader other = (JnMessageHeader) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$Interface_ID = this.getInterface_ID();
        final Object other$Interface_ID = other.getInterface_ID();
        if (this$Interface_ID == null ? other$Interface_ID != null : !this$Interface_ID.equals(other$Interface_ID))
            return false;
        final Object this$UUID = this.getUUID();
        final Object other$UUID = other.getUUID();
        if (this$UUID == null ? other$UUID != null : !this$UUID.equals(other$UUID)) return false;
        final Object this$MessageId = this.getMessageId();
        final Object other$MessageId = other.getMessageId();
        if (this$MessageId == null ? other$MessageId != null : !this$MessageId.equals(other$MessageId)) return false;
        final Object this$Sender = this.getSender();
        final Object other$Sender = other.getSender();
        if (this$Sender == null ? other$Sender != null : !this$Sender.equals(other$Sender)) return false;
        final Object this$Receiver = this.getReceiver();
        final Object other$Receiver = other.getReceiver();
        if (this$Receiver == null ? other$Receiver != null : !this$Receiver.equals(other$Receiver)) return false;
        final Object this$SendDate = this.getSendDate();
        final Object other$SendDate = other.getSendDate();
        if (this$SendDate == null ? other$SendDate != null : !this$SendDate.equals(other$SendDate)) return false;
        final Object this$SendTime = this.getSendTime();
        final Object other$SendTime = other.getSendTime();
        if (this$SendTime == null ? other$SendTime != null : !this$SendTime.equals(other$SendTime)) return false;
        return true;
    }

    /**
     * A subclass can override this to reject plain JnMessageHeader instances, keeping equals
     * symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof JnMessageHeader;
    }

    /**
     * Folds the fields as result * 59 plus each hash, with 43 for null. With all seven null the
     * steps are 102, 6061, 357642, 21100921 and 1244954382. The last step, 1244954382*59+43,
     * overflows int and wraps to 437864549.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $Interface_ID = this.getInterface_ID();
        result = result * PRIME + ($Interface_ID == null ? 43 : $Interface_ID.hashCode());
        final Object $UUID = this.getUUID();
        result = result * PRIME + ($UUID == null ? 43 : $UUID.hashCode());
        final Object $MessageId = this.getMessageId();
        result = result * PRIME + ($MessageId == null ? 43 : $MessageId.hashCode());
        final Object $Sender = this.getSender();
        result = result * PRIME + ($Sender == null ? 43 : $Sender.hashCode());
        final Object $Receiver = this.getReceiver();
        result = result * PRIME + ($Receiver == null ? 43 : $Receiver.hashCode());
        final Object $SendDate = this.getSendDate();
        result = result * PRIME + ($SendDate == null ? 43 : $SendDate.hashCode());
        final Object $SendTime = this.getSendTime();
        result = result * PRIME + ($SendTime == null ? 43 : $SendTime.hashCode());
        return result;
    }

    /**
     * Prints all seven fields in declared order; null fields appear as the text "null".
     */
    @Override
    public String toString() {
        return "JnMessageHeader(Interface_ID=" + this.getInterface_ID() + ", UUID=" + this.getUUID() + ", MessageId=" + this.getMessageId() + ", Sender=" + this.getSender() + ", Receiver=" + this.getReceiver() + ", SendDate=" + this.getSendDate() + ", SendTime=" + this.getSendTime() + ")";
    }
}
