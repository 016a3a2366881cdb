/*
 * Stand-in for the platform's approval centre (uac): ApprovalOrderMapper answers in process with the success
 * code its callers check ("0000") and the request's own values. It keeps, in this process, the approval orders that
 * the create stand-in (UacNoTaskAuditCreateAbilityServiceStub) makes for the objects the program sends for approval,
 * lists them by object (objId, objType) and applies updates to them by order id.
 */
package com.zenronix.uac.dao;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uac.po.ApprovalObjPO;
import com.zenronix.uac.po.ApprovalOrderPO;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapperImpl;
import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Service;

@Service
public class ApprovalOrderMapperStub implements ApprovalOrderMapper {

    /** The approval orders made, by "objId/objType". */
    private static final Map<String, List<ApprovalOrderPO>> KEPT = new ConcurrentHashMap<>();

    /** Keeps an approval order made for the object. */
    public static void keep(String objId, Integer objType, ApprovalOrderPO order) {
        KEPT.computeIfAbsent(objId + "/" + objType, key -> new CopyOnWriteArrayList<>()).add(order);
    }

    @Override
    public List<ApprovalOrderPO> getListByObjId(ApprovalObjPO approvalObjPO) {
        return new ArrayList<>(KEPT.getOrDefault(approvalObjPO.getObjId() + "/" + approvalObjPO.getObjType(), List.of()));
    }

    @Override
    public ApprovalOrderPO getModelBy(ApprovalOrderPO approvalOrderPO) {
        return StandInAnswer.of(ApprovalOrderPO.class, approvalOrderPO);
    }

    @Override
    public int updateById(ApprovalOrderPO approvalOrderPO) {
        int updated = 0;
        for (List<ApprovalOrderPO> orders : KEPT.values()) {
            for (ApprovalOrderPO order : orders) {
                if (Objects.equals(order.getOrderId(), approvalOrderPO.getOrderId()) && Objects.equals(order.getAuditOrderId(), approvalOrderPO.getAuditOrderId())) {
                    BeanWrapperImpl given = new BeanWrapperImpl(approvalOrderPO);
                    BeanUtils.copyProperties(approvalOrderPO, order, java.util.Arrays.stream(given.getPropertyDescriptors())
                            .map(p -> p.getName()).filter(n -> given.getPropertyValue(n) == null).toArray(String[]::new));
                    updated++;
                }
            }
        }
        return updated;
    }
}
