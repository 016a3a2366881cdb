/*
 * Payment items under a notification number, found by notification, order and inspection ids. The
 * mapper also covers refund updates, resets, handling-status updates, a batch insert and deletes.
 * Most writes take a PayItemInfoVO or PayItemInfo as their sole parameter, so the SQL reads that
 * object's properties directly.
 */
package com.zenronix.fsc.settle.dao;

import com.zenronix.fsc.settle.dao.po.PayItemInfo;
import com.zenronix.fsc.settle.dao.vo.PayItemInfoExt;
import com.zenronix.fsc.settle.dao.vo.PayItemInfoVO;
import com.zenronix.fsc.settle.dao.vo.Statis;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface PayItemInfoMapper {

    /**
     * The three refund statements take the same PayItemInfoVO, so one prepared object can drive
     * the update, the delete and the sum refresh.
     */
    int updateForRefund(PayItemInfoVO payUpdate);

    int deleteForRefund(PayItemInfoVO payUpdate);

    int freshSumForRefund(PayItemInfoVO payUpdate);

    List<PayItemInfo> selectGroupByOrder(String notificationNo);

    int updateByPrimaryKeySelective(PayItemInfo payItemUpd);

    Statis orderStatis(String notificationNo);

    List<PayItemInfo> selectByNotifNoAndOrderId(@Param("notificationNo") String notificationNo, @Param("null1") Object null1, @Param("null2") Object null2);

    /**
     * Takes a list of inspection ids and a status code, both named; the count is the number of
     * rows changed.
     */
    int updateHandStatusByInspectionIds(@Param("inspectionIds") List<Long> inspectionIds, @Param("code") String code);

    List<PayItemInfo> selectByOrderAndInspector(@Param("orderId") Long orderId, @Param("inspectionId") Long inspectionId);

    List<PayItemInfo> selectBy(PayItemInfoVO payItemInfoVO);

    int update(PayItemInfoVO item);

    List<PayItemInfo> selectByOrderId(Long orderId);

    List<PayItemInfo> selectByNtfNoAndOrderIdAndInspId(@Param("notificationNo") String notificationNo, @Param("orderId") Long orderId, @Param("inspectionId") Long inspectionId);

    int updateByPKUnsent(PayItemInfo item);

    int updateByReset(PayItemInfo item);

    List<PayItemInfo> selectByNotifNo(String notificationNo);

    int updateByResetDlzq(PayItemInfoVO payItemInfoVO);

    List<PayItemInfoExt> selectListByNotificationNo(String notificationNo);

    int selectCount(PayItemInfoVO payItemInfoVO);

    int deleteBy(PayItemInfo payItemInfo);

    int insertBatch(List<PayItemInfo> payItemInfoList);
}
