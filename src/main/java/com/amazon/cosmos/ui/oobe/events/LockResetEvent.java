package com.amazon.cosmos.ui.oobe.events;

/**
 * 当锁应该被 "忘记 "的时候，这个事件就被发布了。
 */
public class LockResetEvent {}
