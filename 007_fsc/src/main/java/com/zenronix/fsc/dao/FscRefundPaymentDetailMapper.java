package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscRefundPaymentDetailPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscRefundPaymentDetailMapper {

    List<FscRefundPaymentDetailPO> getList(FscRefundPaymentDetailPO searchPaymentDetailPO);
}
