package com.ww.instructbaselibrary.interfaces;

/** The request side that a screen hands to the instruction views (they only keep it). */
public interface InstructHttpInterface {
}
