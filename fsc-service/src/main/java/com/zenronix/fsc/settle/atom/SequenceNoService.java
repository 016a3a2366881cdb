package com.zenronix.fsc.settle.atom;

/**
 * 帮忙产生流水号
 *
 */
public interface SequenceNoService {

    /**
     * 产生未格式化的流水号（有可能跨天））
     *
     * @return
     */
    long generateSeqNo();

    /**
     * 产生格式化的流水号，对流水号长度进行了截取或0填充
     * 流程号长度对11~22位之间
     * 规则：前8位是年月日
     * @return
     */
    String generateSeqNoFormated(int lenth,String period);

    /**
     * 获取当前的最大
     * @return
     */
    long getCurrentSeqNo();


}
