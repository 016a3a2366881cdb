package com.zenronix.fsc.busibase.atom.api;

/**
 * @Description 费用操作日志原子服务层--接口
 */
public interface FscCostLogAtomService {
    /**
     * 费用保存日志
     * @param relationId 关联ID 例如：付款单id
     * @param objId 费用操作日志Id
     * @param content 日志内容
     * @param logTypeId 日志类型 例如：费用提交、费用申请、费用审批、费用反提写入
     * @param auditFlag 流程类别：是否是审批类型 0 否 1 是
     * @param auditStatus 审核状态
     */
    Long logInsert(String relationId, String objId, String content, Integer logTypeId, Integer auditFlag, String auditStatus);

    /**
     * 费用更新日志
     * @param id  日志Id
     * @param content 日志内容
     * @param auditStatus 审核状态
     */
    void logUpdate(Long id,String content,Integer auditStatus);
}
