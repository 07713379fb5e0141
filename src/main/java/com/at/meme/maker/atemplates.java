package com.at.meme.maker;

// Only a field type in amake: nothing of it is called.
public class atemplates {
}
