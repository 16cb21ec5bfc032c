/*
 * Decodes a Huffman-coded stream back into its original bytes. The constructor reads a code table
 * from the start of the stream through readBits and readBit, and builds a binary tree of Node
 * objects from it. Each later read walks that tree one bit at a time until it reaches a leaf.
 * readBits and readBit share one 512-byte buffer and one bit cursor, so the table and the coded
 * data are read as a single bit sequence with no byte alignment between them. main decodes one
 * file into another.
 */
package com.lanrizo.util.huffman;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 *Implements a decompressor that uses the huffman algorithm
 */
public class DeCompressorInputStream extends FilterInputStream
{
	/**
	 * Starts as an inner node so that createTree can hang children off it. It becomes a leaf only
	 * when the table holds a code of length zero.
	 */
	Node root = new Node(1,-1);

	/**
	 * Reads the code table from the stream and builds the decoding tree.
	 * @param in
	 * @throws java.io.IOException
	 */
	public DeCompressorInputStream(InputStream in) throws IOException
	{
		super(in);
		// Must be set before createTree, which reads the header through bitIn.
		bitIn = this;
		root = createTree();
	}

  public static void main(String[] args) throws IOException
  {
  	try{
  		// args[0] is the compressed input and args[1] the decoded output.
  		FileInputStream inf = new FileInputStream(args[0]);
  		FileOutputStream outf = new FileOutputStream(args[1]);
  		DeCompressorInputStream decomp = new DeCompressorInputStream(inf);
  		long time = System.currentTimeMillis();
			byte buf[] = new byte[512];
			int length = 0;
			while ((length = decomp.read(buf)) != -1)
				outf.write(buf,0,length);
			outf.close();
			decomp.close();
			long time1 = System.currentTimeMillis();
			System.out.println("Excecution time is " +((time1 - time) / 1000f) + " seconds.");
		}
		catch(Exception e){
			e.printStackTrace();
			throw new IOException(e.getMessage());
		}
  }
        
  public int read()throws IOException{
  	return deCodeByte();
  }
	
  public int read(byte[] b)throws IOException{
  	int length = b.length;
    for(int i = 0; i < length;i++)
    {
      int result = deCodeByte();
      if(result == -1)
      {
        // Returns the count decoded so far, or -1 only if no byte was decoded.
        if(i == 0)
          return -1;
        else
          return i;
      }
      else
      {
        b[i] = (byte)result;
      }
    }
    return length;
  }
	
	public int read(byte[] b, int off, int len)throws IOException
	{
    // Fills b[off] to b[off+len-1]; a len of 0 returns 0 without reading.
    for(int i = off; i < off + len; i ++)
    {
    	int result = deCodeByte();
    	if(result == -1)
    	{
    	  if(i == off)
    	    return -1;
    	  else
    	    return i - off;
    	}
    	else
    	{
    	  b[i] = (byte)result;
    	}
    }
    return len;
  }

  // Skips decoded bytes, not compressed ones.
  public long skip(long n)throws IOException{
    long i = 0;
    while(i < n && deCodeByte() != -1)
      i++;
    return i;
  }

  // How many bytes the compressed ones decode to is not known without decoding them.
  public int available(){
    return 0;
  }

  public void close()throws IOException{
    super.close();
  }
        
  private Node createTree()throws IOException{
    // The first header byte is the symbol count minus one, so values 0 to 255 give 1 to 256
    // symbols. The mask turns the signed byte into the range 0 to 255.
    int leaves = (bitIn.readBits() & 0xFF) + 1;
    int depth = -1;
    int parents = 0;
    int bitCode = 0;
    // each group holds the symbols whose code is one bit longer than the previous group's
    for(int j = 0; leaves > j; ){
      // Count of symbols in this group. Groups are read until their counts add up to leaves, and
      // the first group has code length 0.
      int group = bitIn.readBits() & 0xFF;
      depth++;
      for(int i = 0; i < group; i++){
	      int charCode = bitIn.readBits() & 0xFF;
        // Code bits arrive least significant first, but addNode walks from the highest bit. Depth
        // 3 with header bits 1,0,0 gives bitCode 1, so the decode path is 0,0,1.
        for(int k = 0; k < depth; k++)
          if(bitIn.readBit()==1)bitCode += 1 << k;
        root.addNode(charCode, bitCode, depth, depth);
	      bitCode = 0;
      }
      j += group;
    }
    return root;
  }
        
  private int deCodeByte()throws IOException{
    Node n = root;
  	int bit = 0;
    do{
      // End of input, even partway through a code, ends decoding with -1.
      if((bit = bitIn.readBit()) == -1){
        return -1;
      }else if(n.isLeaf){
        // a table of one symbol: the root is its leaf, and each bit stands for that symbol
        break;
      }else if(bit == 0){
        n = n.leftChild;
      }else{
         n = n.rightChild;
      }
    }while(!n.isLeaf);
    return n.charCode;
  }
        
        
  private class Node{
    public boolean isLeaf = false;
    public int charCode = -1;
    public int charHash;
    public int parents;
    public float probability ;
    public Node leftChild;
    public Node rightChild;

    public Node(float probability, int charCode){
      if(charCode >= 0) isLeaf = true;
      this.charCode = charCode;
      this.probability = probability;
    }
    
    /**
     * Walks from bit depth-1 of charHash down to bit 0, taking the right child on 1 and the left
     * child on 0, and creates missing inner nodes on the way. At depth 0 the current node becomes
     * the leaf, so a second symbol with the same code overwrites the first.
     */
    public void addNode(int charCode, int charHash, int parents, int depth){
      if(depth==0){
        this.charCode = charCode;
        this.isLeaf = true;
        this.charHash = charHash;
        this.parents = parents;
        return;
      }
      int mask = 1 << (depth-1);
      if((charHash & mask) == mask){
        if(rightChild == null){
          rightChild = new Node(0,-1);
          this.parents = parents-depth+1;
        }
        rightChild.addNode(charCode , charHash , parents, depth - 1);
      }else{
        if(leftChild == null){
          leftChild = new Node(0,-1);
          this.parents = parents - depth+1;
        }
        leftChild.addNode(charCode , charHash , parents, depth - 1);
      }
    }
  }
        


  private DeCompressorInputStream bitIn;
  private byte[] buffer = new byte[512];
  /**
   * bufferLimit starts at -1 so that the first read, with bufferPos 0, refills the buffer.
   */
  private int bufferPos , bufferLimit = -1;
  /**
   * Index of the next bit of currentByte to hand out, from 7 down to 0. A value of -1 means no
   * bits are left and reads are byte aligned.
   */
  private int bitPosition = -1;
  private int currentByte;
        
  public int readBits()throws IOException{
    // In the aligned case the next buffered byte is returned whole and sign extended, so callers
    // mask it with 0xFF.
    if(bitPosition == -1){
    	if(bufferPos>=bufferLimit){
    		bufferLimit = in.read( buffer );
    		if (bufferLimit == -1) return -1;
    		bufferPos = 0;
    	}
      return buffer[bufferPos++];
    }else{
      // In the unaligned case the bitPosition+1 bits left in currentByte become the high bits, and
      // the top bits of the next byte fill the rest, so bitPosition stays unchanged. With
      // bitPosition 2, the mask is 0b111: the three low bits shift left by 5 and the next byte
      // shifts right by 3.
      int bitMask = ((1 << (bitPosition +1 ) ) -1); 
      int result = ( bitMask & currentByte) << (7 -bitPosition);
    	if(bufferPos>=bufferLimit){
    		bufferLimit = in.read( buffer );
    		if (bufferLimit == -1) return -1;
    		bufferPos = 0;
    	}
      currentByte = buffer[bufferPos++];
      return result | ((bitMask ^ 0xFF) & currentByte)>> (1 + bitPosition);
    }
  }

  public int readBit()throws IOException{
    if(bitPosition == -1){
    	if(bufferPos>=bufferLimit){
    		bufferLimit = in.read( buffer );
    		if (bufferLimit == -1) return -1;
    		bufferPos = 0;
    	}
      currentByte = buffer[bufferPos++];
      bitPosition = 7;
    }
    // Bits come out most significant first. After bit 0, bitPosition drops to -1 so the next call
    // loads a new byte.
    return (currentByte >> bitPosition-- ) & 0x1;
  }
}
