/*
 * MyBatis mapper listing inquiry transaction rows for checking, filtered by a VO.
 */
package com.zenronix.fsc.settle.dao;

import com.zenronix.fsc.settle.dao.vo.InquiryTranInfoExt;
import com.zenronix.fsc.settle.dao.vo.InquiryTranInfoVO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface InquiryTranInfoMapper {

    List<InquiryTranInfoExt> queryList4Checking(InquiryTranInfoVO inquiryTranInfoVO);
}
