package com.amazon.cosmos.ui.oobe.events;

/**
 * 当要查看锁设置说明时，就会发布此事件。
 */
public class ViewLockSetupInstructionsEvent {}
