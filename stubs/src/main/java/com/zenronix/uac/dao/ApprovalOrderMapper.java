/*
 * Stand-in for ApprovalOrderMapper of the platform's approval centre (uac) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.uac.dao;

import com.zenronix.uac.po.ApprovalObjPO;
import com.zenronix.uac.po.ApprovalOrderPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface ApprovalOrderMapper {

    List<ApprovalOrderPO> getListByObjId(ApprovalObjPO approvalObjPO);

    ApprovalOrderPO getModelBy(ApprovalOrderPO approvalOrderPO);

    int updateById(ApprovalOrderPO approvalOrderPO);
}
