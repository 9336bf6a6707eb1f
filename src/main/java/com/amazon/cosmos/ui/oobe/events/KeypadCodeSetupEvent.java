package com.amazon.cosmos.ui.oobe.events;

/**
 * 键盘代码设置时所发布的事件。
 */
public class KeypadCodeSetupEvent {}
