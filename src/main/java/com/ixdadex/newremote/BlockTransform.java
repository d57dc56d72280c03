/*
 * Block transform contract: init sets direction and parameters, processBlock handles one block,
 * reset restarts the transform.
 */
package com.ixdadex.newremote;

public interface BlockTransform {
  void init(boolean encrypting, ByteSource parameters) throws IllegalArgumentException;

  String getAlgorithmName();

  int getBlockSize();

  int processBlock(byte[] in, int inOffset, byte[] out, int outOffset) throws DataLengthException, IllegalStateException;

  void reset();
}
