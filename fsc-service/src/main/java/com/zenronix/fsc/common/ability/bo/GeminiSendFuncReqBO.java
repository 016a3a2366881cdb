/*
 * Carries the inputs for sending a notification: a task code selecting the notice type, optional
 * receivers and send types, a JSON payload string, the sender, an extension JSON string and tenant
 * fields. It only holds data. Setters store the given references unchanged and getters return
 * them, so any list passed in stays shared with the caller. Equality, hashing and the text form
 * all read the same nine fields through their getters, in the same order.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.util.List;

/**
 * 发送通知消息请求参数
 */
public class GeminiSendFuncReqBO extends FscReqBaseBO {

    /**
     * Pins the Java serialization version; changing it makes instances serialized under the old
     * value fail to deserialize.
     */
    private static final long serialVersionUID = 189031972622056684L;

    /**
     * 任务编码（对应通知类型编码）
     */
    @DocField(value = "任务编码（对应通知类型编码）", required = true)
    private String taskCode;

    /**
     * 接受方列表，一般只传receiverId(userId)
     * （接受方列表中的手机号码、邮件等信息，如果传入了值，将以传入的值为准，不再调用会员查询）
     */
    @DocField(value = "接受方列表，一般只传receiverId(userId)" +
            "（接受方列表中的手机号码、邮件等信息，如果传入了值，将以传入的值为准，不再调用会员查询）")
    private List<GeminiReceiverBO> receivers;

    /**
     * 发送方式,一般不传（为空时取任务配置的推送方式）
     * 通知中心有黑白名单、发送频率拦截，不一定所有的发送方式都会触发
     */
    @DocField(value = "发送方式,一般不传（为空时取任务配置的推送方式）" +
            "通知中心有黑白名单、发送频率拦截，不一定所有的发送方式都会触发")
    private List<String> sendType;
    /**
     * 值(JSON串)
     */
    @DocField(value = "值(JSON串)")
    private String data;

    /**
     * 发送人
     */
    @DocField(value = "发送人", required = true)
    private String sendId;

    /**
     * 发送人名称
     */
    @DocField(value = "发送人名称")
    private String sendName;

    /**
     * 扩展参数
     */
    @DocField(value = "扩展参数")
    private String extendParamJson;

    /**
     * Tenant id and name carry no DocField annotation, unlike the fields above, but they still
     * take part in equals, hashCode and toString.
     */
    private Long sysTenantId;

    private String sysTenantName;

    public String getTaskCode() {
        return taskCode;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this request; null if never
     * set.
     */
    public List<GeminiReceiverBO> getReceivers() {
        return receivers;
    }

    /**
     * Null when unset; the getter does no defaulting of its own.
     */
    public List<String> getSendType() {
        return sendType;
    }

    public String getData() {
        return data;
    }

    public String getSendId() {
        return sendId;
    }

    public String getSendName() {
        return sendName;
    }

    public String getExtendParamJson() {
        return extendParamJson;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public void setReceivers(List<GeminiReceiverBO> receivers) {
        this.receivers = receivers;
    }

    public void setSendType(List<String> sendType) {
        this.sendType = sendType;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public void setSendName(String sendName) {
        this.sendName = sendName;
    }

    public void setExtendParamJson(String extendParamJson) {
        this.extendParamJson = extendParamJson;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Checks identity first, then type, then the symmetric canEqual test, then each field in
     * declaration order, returning false at the first mismatch. Only the fields declared here are
     * compared; fields inherited from FscReqBaseBO play no part.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof GeminiSendFuncReqBO)) return false;
        final GeminiSendFuncReqBO other = (GeminiSendFuncReqBO) o;
        // Asking the other object lets a subclass that overrides canEqual refuse the match, so
        // a.equals(b) and b.equals(a) agree.
        if (!other.canEqual((Object) this)) return false;
        final Object this$taskCode = this.getTaskCode();
        final Object other$taskCode = other.getTaskCode();
        // Null-safe comparison: two nulls count as equal, while null against a value is unequal;
        // the same pattern repeats for every field below.
        if (this$taskCode == null ? other$taskCode != null : !this$taskCode.equals(other$taskCode)) return false;
        final Object this$receivers = this.getReceivers();
        final Object other$receivers = other.getReceivers();
        // List equality compares elements pairwise in order, so the same receivers in a different
        // order make two requests unequal.
        if (this$receivers == null ? other$receivers != null : !this$receivers.equals(other$receivers)) return false;
        final Object this$sendType = this.getSendType();
        final Object other$sendType = other.getSendType();
        if (this$sendType == null ? other$sendType != null : !this$sendType.equals(other$sendType)) return false;
        final Object this$data = this.getData();
        final Object other$data = other.getData();
        if (this$data == null ? other$data != null : !this$data.equals(other$data)) return false;
        final Object this$sendId = this.getSendId();
        final Object other$sendId = other.getSendId();
        if (this$sendId == null ? other$sendId != null : !this$sendId.equals(other$sendId)) return false;
        final Object this$sendName = this.getSendName();
        final Object other$sendName = other.getSendName();
        if (this$sendName == null ? other$sendName != null : !this$sendName.equals(other$sendName)) return false;
        final Object this$extendParamJson = this.getExtendParamJson();
        final Object other$extendParamJson = other.getExtendParamJson();
        if (this$extendParamJson == null ? other$extendParamJson != null : !this$extendParamJson.equals(other$extendParamJson))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    /**
     * Any instance of this class or a subclass passes unless that subclass overrides this method.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof GeminiSendFuncReqBO;
    }

    /**
     * Folds the fields in the same order as equals, so objects equal under equals get the same
     * hash. Starting from 1, each field multiplies the running value by 59 and adds the field's
     * hash, or 43 for null. With taskCode and receivers both null, the first two steps give
     * 1*59+43=102, then 102*59+43=6061. Int arithmetic wraps on overflow without error.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $taskCode = this.getTaskCode();
        result = result * PRIME + ($taskCode == null ? 43 : $taskCode.hashCode());
        final Object $receivers = this.getReceivers();
        result = result * PRIME + ($receivers == null ? 43 : $receivers.hashCode());
        final Object $sendType = this.getSendType();
        result = result * PRIME + ($sendType == null ? 43 : $sendType.hashCode());
        final Object $data = this.getData();
        result = result * PRIME + ($data == null ? 43 : $data.hashCode());
        final Object $sendId = this.getSendId();
        result = result * PRIME + ($sendId == null ? 43 : $sendId.hashCode());
        final Object $sendName = this.getSendName();
        result = result * PRIME + ($sendName == null ? 43 : $sendName.hashCode());
        final Object $extendParamJson = this.getExtendParamJson();
        result = result * PRIME + ($extendParamJson == null ? 43 : $extendParamJson.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Field values are concatenated raw, so the full JSON in data and extendParamJson and
        // every receiver's own toString appear in the output; null fields print as "null".
        return "GeminiSendFuncReqBO(taskCode=" + this.getTaskCode() + ", receivers=" + this.getReceivers() + ", sendType=" + this.getSendType() + ", data=" + this.getData() + ", sendId=" + this.getSendId() + ", sendName=" + this.getSendName() + ", extendParamJson=" + this.getExtendParamJson() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
