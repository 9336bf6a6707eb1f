package com.amazon.cosmos.ui.oobe.events;

/**
 * 键盘代码被测试时发布的事件。
 */
public class KeypadCodeTestedEvent {}
