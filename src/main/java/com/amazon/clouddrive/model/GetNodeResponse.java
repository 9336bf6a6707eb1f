package com.amazon.clouddrive.model;

/**
 * The node that a GetNodeRequest asked for.
 */
public class GetNodeResponse extends Node {
}
