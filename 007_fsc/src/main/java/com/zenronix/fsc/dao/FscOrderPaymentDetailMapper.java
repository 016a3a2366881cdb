package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscOrderPaymentDetailPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscOrderPaymentDetailMapper {

    List<FscOrderPaymentDetailPO> getPaidRefundList(FscOrderPaymentDetailPO fscOrderPaymentDetailPO);
}
