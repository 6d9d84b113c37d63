/*
 * Stand-in for megjb, the native library of a billing SDK that can't be had here.
 * CmgameApplication.onCreate loads it with System.loadLibrary("megjb"); the game's code calls
 * nothing in it, so this stand-in holds nothing and only has to load. The build turns it into
 * target/native/libmegjb.so, which the tests find through java.library.path.
 */
